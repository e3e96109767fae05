/*
 * Encrypts and decrypts strings with a single AES/CBC/PKCS5Padding cipher and Base64 text, and
 * offers static helpers for MD5 and SHA-256 hex digests and random hex strings. All four public
 * encrypt and decrypt methods go through encryptDecrypt. That method copies the UTF-8 bytes of the
 * key and IV strings into fixed 32-byte and 16-byte buffers owned by the instance. The Simple
 * variants first replace the key string with the first 32 hex characters of its SHA-256 digest.
 * Calls on one instance share the cipher object and both buffers.
 */
package com.tormemex.craps.helper;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptLib {
    /**
     * These key and IV buffers are reused by every call, and a shorter key or IV string fills only
     * their leading bytes.
     */
    byte[] _key, _iv;

    Cipher _cx;

    /**
     * Encryption mode enumeration
     */
    private enum EncryptMode {
        ENCRYPT, DECRYPT
    }

    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        _cx = Cipher.getInstance("AES/CBC/PKCS5Padding");
        _key = new byte[32]; // 256 bit key space
        _iv = new byte[16]; // 128 bit IV
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset. If MD5 is unavailable, it returns an empty string.
     */
    public static final String md5(final String inputString) {
        String outputString = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(inputString.getBytes());
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aHash : digest) {
                // Masking with 0xFF stops a negative byte from sign-extending into eight hex
                // digits. The loop then left-pads values below 0x10, so 0x0a becomes "0a".
                String hex = Integer.toHexString(0xFF & aHash);
                while (hex.length() < 2) {
                    hex = '0' +hex;
                }
                hexString.append(hex);
            }
            outputString= hexString.toString();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return outputString;
    }

    /**
     * The key is cut to 32 bytes and the IV to 16, so a 40-byte key string keeps only its first 32
     * bytes. Decrypted bytes are turned back into text with the platform default charset, not
     * UTF-8.
     */
    private String encryptDecrypt(String _inputText, String _encryptionKey,
                                  EncryptMode _mode, String _initVector)
            throws UnsupportedEncodingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {

        String _out = "";// output string
        int len = _encryptionKey.getBytes("UTF-8").length; // length of the key	provided
        // as String

        if (_encryptionKey.getBytes("UTF-8").length > _key.length)
            len = _key.length;

        int ivlen = (_initVector.getBytes("UTF-8")).length;

        if (_initVector.getBytes("UTF-8").length > _iv.length)
            ivlen = _iv.length;

        // The bytes are copied into the fixed 32-byte buffer instead of a new array sized to the
        // string, so the AES key handed to the cipher is always 256 bits, whatever the string
        // length.
        System.arraycopy(_encryptionKey.getBytes("UTF-8"), 0, _key, 0, len);
        System.arraycopy(_initVector.getBytes("UTF-8"), 0, _iv, 0, ivlen);

        SecretKeySpec keySpec = new SecretKeySpec(_key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(_iv);

        if (_mode.equals(EncryptMode.ENCRYPT)) {
            _cx.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] results = _cx.doFinal(_inputText.getBytes("UTF-8"));

            // Convert to Base64
            _out = Base64.encodeToString(results,android.util.Base64.DEFAULT);
        }

        if (_mode.equals(EncryptMode.DECRYPT)) {
            _cx.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // The input must be Base64 text like that produced by the encrypt branch. With a wrong
            // key or IV, doFinal usually fails with BadPaddingException.
            byte[] decodedValue = Base64.decode(_inputText.getBytes(), Base64.DEFAULT);
            byte[] decryptedVal = _cx.doFinal(decodedValue);
            _out = new String(decryptedVal);
        }

        return _out;

    }


    /**
     * Each digest byte becomes two hex digits, 64 characters in all. A length of 64 or more
     * returns all of them. A length of 32 returns the first 32, which as UTF-8 are exactly 32
     * bytes and fill the AES key buffer.
     */
    public static String SHA256(String password, int length) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        sha256.update(password.getBytes("UTF-8"));
        byte[] digest = sha256.digest();
        StringBuffer hexString = new StringBuffer();
        for (byte aDigest : digest) {
            hexString.append(String.format("%02x", aDigest));
        }
        if (length > hexString.toString().length()){
            return hexString.toString();
        }else{
            return hexString.toString().substring(0, length);
        }
    }

    public String encrypt(String _plainText, String _key, String _iv)
            throws InvalidKeyException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        return encryptDecrypt(_plainText, _key, EncryptMode.ENCRYPT, _iv);
    }

    /**
     * Hashing the key string to 32 hex characters first means a passphrase of any length gives a
     * full 32-byte key.
     */
    public String encryptSimple(String _plainText, String _key, String _iv)
            throws InvalidKeyException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, NoSuchAlgorithmException {
        return encryptDecrypt(_plainText, SHA256(_key, 32), EncryptMode.ENCRYPT, _iv);
    }

    public String decrypt(String _encryptedText, String _key, String _iv)
            throws InvalidKeyException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        return encryptDecrypt(_encryptedText, _key, EncryptMode.DECRYPT, _iv);
    }

    public String decryptSimple(String _encryptedText, String _key, String _iv)
            throws InvalidKeyException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, NoSuchAlgorithmException {
        return encryptDecrypt(_encryptedText, SHA256(_key, 32), EncryptMode.DECRYPT, _iv);
    }

    /**
     * Always draws 16 random bytes, which give 32 hex characters, and length cuts that down. A
     * length of 16 gives a 16-character string whose UTF-8 bytes exactly fill the IV buffer. Any
     * length above 32 still returns 32 characters.
     */
    public static String generateRandomIV(int length){

        SecureRandom ranGen = new SecureRandom();
        byte[] aesKey = new byte[16];
        ranGen.nextBytes(aesKey);
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < aesKey.length; i++) {
            hexString.append(String.format("%02x", aesKey[i]));
        }
        if (length > hexString.toString().length()){
            return hexString.toString();
        }else{
            return hexString.toString().substring(0, length);
        }
    }
}
