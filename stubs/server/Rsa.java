// Part of the server stand-in: the key pair whose public half the app encrypts passwords and phones with
// (RSAEncrypt.PUBLIC_KEY, set by the run); the stand-in decrypts those fields before it stores a request.
package server;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

final class Rsa {
    private final KeyPair keys;

    Rsa() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as the app takes it: X.509 DER in Base64. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Replaces each field that is a ciphertext of this key by its plain text. */
    void decrypt(Map<String, String> form) {
        for (Map.Entry<String, String> field : form.entrySet()) {
            try {
                byte[] sealed = Base64.getDecoder().decode(field.getValue());
                if (sealed.length != 256) continue;
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                field.setValue(new String(cipher.doFinal(sealed), "UTF-8"));
            } catch (Exception notSealed) {
                // a plain field
            }
        }
    }
}
