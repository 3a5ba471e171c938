package com.lenovo.lsf.device;

// Stand-in for the device SDK's reflection helpers.
public final class Reflection {
    private Reflection() {
    }

    /** Calls target's public method; throws what the lookup or the call throws. */
    public static Object invoke(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        return target.getClass().getMethod(name, types).invoke(target, args);
    }

    /** Calls the class's public static method; null if the class or method is missing or the call fails. */
    public static Object invokeStatic(String className, String name, Class<?>[] types, Object[] args) {
        try {
            return Class.forName(className).getMethod(name, types).invoke(null, args);
        } catch (Exception e) {
            return null;
        }
    }
}
