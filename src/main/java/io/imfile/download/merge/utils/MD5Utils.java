/*
 * Produces a lowercase hex MD5 signature of a string after appending a fixed key suffix, and
 * random alphanumeric strings of a requested length.
 */
package io.imfile.download.merge.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class MD5Utils {
    public static String MD5(String strSrc){
        String result="";
        // The key suffix is appended before hashing, so the result differs from a plain MD5 of
        // strSrc.
        strSrc+="key=SIGN_SECRET_PLACEHOLDER";
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes as those
            // bytes.
            md5.update(strSrc.getBytes());
            byte[] bt = md5.digest();
            int i;
            StringBuffer sb=new StringBuffer("");
            // Each of the 16 bytes becomes two hex digits: byte -1 becomes 255, giving "ff", and
            // byte 10 gives "0a" via the leading zero, for 32 characters in all.
            for(int offset=0; offset<bt.length; offset++){
                i = bt[offset];
                if(i<0){
                    i+=256;
                }
                if(i<16){
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            result=sb.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return result;
    }

    /**
     * Draws each character uniformly from the 62 letters and digits with SecureRandom; a length of
     * 0 or less gives an empty string.
     */
    public static String makeRandomStr(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"; //随机字符
        char[] rands = chars.toCharArray(); // 创建字符数组
        StringBuilder sb = new StringBuilder();
        Random ran = new SecureRandom();
        for (int i = 0; i < length; i++) {
            char numStr = rands[ran.nextInt(rands.length)]; // 随机数作为数组下标提取字符串里面的字符
            sb.append(numStr);
        }
        return sb.toString();
    }
}
