/*
 * Encodes a parameter value as "EM01" followed by its UTF-8 bytes, reordered and written as two
 * letters per byte, one letter per 4-bit half.
 */
package com.lenovo.lsf.serveraddress;

import java.io.UnsupportedEncodingException;

/**
 * encoder for parameters
 */
public class ParamEncoder {
    
    /** characters for the 16 nibble values */
    private static final char[] HEX_CHARS = "ABCDEFGHIJKLMNOP".toCharArray();
    
    /**
     * encode the string
     * 
     * @param src
     * @throws UnsupportedEncodingException
     */
    public static String encode(String src) throws UnsupportedEncodingException {
        String ret = src;
        // null and empty input are returned unchanged, without the prefix.
        if (null != src && !src.isEmpty()) {
            StringBuilder result = new StringBuilder();
            String version = "01";
            result.append("EM").append(version);
            
            byte[] bytes = src.getBytes("UTF-8");
            // Bytes are taken in pairs from both ends inward, last byte first. For "ab" (0x61,
            // 0x62), 0x62 is written as GC, then 0x61 as GB, so encode("ab") is "EM01GCGB".
            for (int index = 0, length = bytes.length; index < (length / 2); index++) {
                appendHexByte(result, bytes[length - index - 1]);
                appendHexByte(result, bytes[index]);
            }
            // With an odd length, the middle byte is left over and appended last; "abc" is written
            // in the order c, a, b.
            if (((bytes.length) % 2) != 0) {
                int index = bytes.length / 2;
                appendHexByte(result, bytes[index]);
            }
            ret = result.toString();
        }
        return ret;
    }
    
    /**
     * @param result
     * @param data
     */
    private static void appendHexByte(StringBuilder result, byte data) {
        // Masking with 0xFF before shifting stops negative bytes from sign-extending, so high
        // stays in 0..15. For example, byte 0xE9 gives high 14 (O) and low 9 (J).
        byte high = (byte) ((data & 0xFF) >>> 4);
        byte low  = (byte) (data & 0x0f);
        result.append(HEX_CHARS[high]);
        result.append(HEX_CHARS[low]);
    }
}
