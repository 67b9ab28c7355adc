/*
 * Public, mutable holder for three strings: cipher text, time stamp and signature.
 */
package com.torlanix.data.aes;

public class CipherData {
    public String cipherText;
    public String timeStamp;
    public String signature;
}
