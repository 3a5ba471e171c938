package com.lenovo.lsf.lenovoid;

// Stand-in for the sign-in SDK's init listener; the app only passes null.
public interface e_2 {
}
