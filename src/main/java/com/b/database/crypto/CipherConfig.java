/*
 * Encrypts and decrypts a string, the database key, with AES/GCM. Where the Android keystore
 * exists, the AES key lives there under one alias and is made on first use; where getting that
 * keystore type fails, the key CipherUtil derives is used instead. encrypt keeps the IV of its run
 * in a field, so the caller reads getIv after encrypt, stores it beside the cipher text, and later
 * hands both to decrypt, which picks its key by the same route.
 */
package com.b.database.crypto;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Protects the database key from API 23: AES/GCM under a key kept in the Android keystore. Where
 * the platform has no Android keystore (a JVM host such as Robolectric), the AES key is the one
 * CipherUtil derives, so the database key can still be recovered on the next start.
 */
@TargetApi(Build.VERSION_CODES.M)
public class CipherConfig {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "DatabaseKey";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * GCM authentication tag size in bits; decrypt uses the same value, and its doFinal throws if
     * the tag does not match.
     */
    private static final int TAG_LENGTH = 128;
    private static final int IV_LENGTH = 12;

    /**
     * Shared by encrypt and getIv: each encrypt replaces it, so it must be read before the next
     * encrypt.
     */
    private byte[] iv;

    public byte[] encrypt(String plainText) throws NoSuchAlgorithmException, NoSuchProviderException,
            KeyStoreException, UnrecoverableEntryException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IOException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        KeyStore keyStore = androidKeyStore();
        if (keyStore != null) {
            // No IV is passed: Android keystore keys require randomized encryption by default, so
            // the provider makes a fresh IV, read back below.
            cipher.init(Cipher.ENCRYPT_MODE, keyStoreKey(keyStore));
        } else {
            // A new random IV for each call, since GCM must not see the same IV twice under one
            // key.
            byte[] newIv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(newIv);
            cipher.init(Cipher.ENCRYPT_MODE, CipherUtil.derivedKey(), new GCMParameterSpec(TAG_LENGTH, newIv));
        }
        // Read in both branches, so getIv returns whichever IV the cipher actually used.
        iv = cipher.getIV();
        return cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The IV of the last encrypt; decrypt needs it with the cipher text.
     */
    public byte[] getIv() {
        return iv;
    }

    public String decrypt(byte[] encrypted, byte[] encryptionIv) throws NoSuchAlgorithmException,
            NoSuchProviderException, KeyStoreException, UnrecoverableEntryException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IOException, BadPaddingException,
            IllegalBlockSizeException {
        KeyStore keyStore = androidKeyStore();
        // The same choice encrypt makes, so text encrypted by one route only decrypts by that
        // route.
        SecretKey key = keyStore != null ? keyStoreKey(keyStore) : CipherUtil.derivedKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH, encryptionIv));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    /**
     * The loaded Android keystore, or null where the platform has none.
     */
    private KeyStore androidKeyStore() throws NoSuchAlgorithmException, IOException, KeyStoreException {
        KeyStore keyStore;
        try {
            // Throws KeyStoreException when no provider offers this type, as on a plain JVM; that
            // is the only case that yields null.
            keyStore = KeyStore.getInstance(KEY_STORE);
        } catch (KeyStoreException e) {
            return null;
        }
        try {
            // A keystore must be loaded before use; null means no stream or password, which is how
            // the Android keystore is loaded.
            keyStore.load(null);
        } catch (CertificateException e) {
            throw new KeyStoreException(e);
        }
        return keyStore;
    }

    /**
     * The keystore's key under KEY_ALIAS, made on first use.
     */
    private SecretKey keyStoreKey(KeyStore keyStore) throws NoSuchAlgorithmException, NoSuchProviderException,
            KeyStoreException, UnrecoverableEntryException, InvalidAlgorithmParameterException {
        if (keyStore.containsAlias(KEY_ALIAS)) {
            // Keystore entries survive restarts, so later runs get the key an earlier run
            // generated.
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, null)).getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        // Purpose, GCM mode and no padding are fixed into the key; the keystore refuses it for any
        // other transformation.
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        // Generating through the keystore provider also stores the key under KEY_ALIAS, where the
        // containsAlias check finds it next time.
        return keyGenerator.generateKey();
    }
}
