package oim.vivo.scimapcore.utils;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class FileManipulation {

	/**
	 * Encryption/Decryption algorithm.
	 */
	private static String algorithm = "AES";
	
	/**
	 * Encrypt the contents of a url file with AES.
	 * @param url to a text file that will be encrypted
	 * @return base64encoded file byte contents
	 */
	private static byte[] encryptUrlContents (URL url) {
				
		try {
			//building the key
			SecretKeySpec key = buildKeySpec();
	
			// Instantiate the cipher
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			
			// The input is decoded and re-encoded as UTF-8, so only UTF-8 text round-trips byte
			// for byte.
			byte[] encrypted = cipher.doFinal(readUrlText(url).getBytes("UTF8"));
 			// base64 encode the encrypted data
			Base64 coder = new Base64();
			return coder.encode(encrypted);
		} catch (NoSuchAlgorithmException e){
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On any failure this prints the trace and returns null. writeBytesToFile then throws
		// NullPointerException after the output file has been opened.
		return null;
	}
	
	
	/**
	 * Decrypt base64 encoded and AES encrypted content of a file referenced by a url.
	 * @param url URL to a file with base64 encoded and AES encrypted content
	 * @return the decrypted contents of a file
	 */
	public static byte[] getDecryptedFileContents (URL url) {
		try {
			
			//building the key
			SecretKeySpec key = buildKeySpec();
			
			//decrypting the file contents
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.DECRYPT_MODE, key);
			
			Base64 coder = new Base64();
			// If the decoded Base64 length is not a multiple of the 16-byte block, doFinal throws
			// IllegalBlockSizeException. A different key or altered content usually throws
			// BadPaddingException.
			return cipher.doFinal(coder.decode(readUrlText(url).getBytes()));

		} catch (NoSuchAlgorithmException e){
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Helper function that puts the contents of a file into a String given the file's url.
	 * @param url URL of the file to be read
	 * @return String object with the file contents
	 * @throws IOException on input error
	 */
	private static String readUrlText (URL url) throws IOException {
		StringBuilder fileContents = new StringBuilder();
		final InputStream in = url.openStream();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF8")); 
		int fileByte;
	    while ((fileByte = reader.read()) != -1) {
	    	fileContents.append((char)fileByte);
	    }
	    return new String(fileContents);
	}
	
	/**
	 * Helper function that puts a byte array into a output file.
	 * @param path path to the file to be written to
	 * @param content byte[] content to be written to a file
	 * @throws IOException on output error
	 */
	private static void writeBytesToFile(String path, byte[] content) throws IOException {
		// FileOutputStream truncates any existing file at this path.
		final OutputStream fileOut = new FileOutputStream(path);
		fileOut.write(content);
		fileOut.close();
	}
	
	/**
	 * Helper function that builds the fixed 128 bit key
	 * @return key spec for encryption/decryption
	 */
	private static SecretKeySpec buildKeySpec () {
		// 		constructing secret key
		//		this key is suitable for the AES algorithm, as it is of length 128 bit
		//		the key must be known to the user making use of the resource
		// (each character is one byte, i.e. 8 bits, resulting in a 128 bit key)
		String secretKeyText = "";
		// Builds a 16-character key one character at a time; the default branch is never reached
		// because n stays within 0 to 15.
		for (int n = 0; n < 16; n++) {
			switch (n) {
				case 0: 	secretKeyText = secretKeyText + 'C';
							break;
				case 1:		secretKeyText = secretKeyText + 'H';
							break;
				case 2:		secretKeyText = secretKeyText + 'A';
							break;
				case 3:		secretKeyText = secretKeyText + 'N';
							break;
				case 4:		secretKeyText = secretKeyText + 'G';
							break;
				case 5:		secretKeyText = secretKeyText + 'E';
							break;
				case 6:		secretKeyText = secretKeyText + '_';
							break;
				case 7:		secretKeyText = secretKeyText + 'M';
							break;
				case 8:		secretKeyText = secretKeyText + 'E';
							break;
				case 9:		secretKeyText = secretKeyText + '_';
							break;
				case 10:	secretKeyText = secretKeyText + 'K';
							break;
				case 11:	secretKeyText = secretKeyText + 'E';
							break;
				case 12:	secretKeyText = secretKeyText + 'Y';
							break;
				case 13:	secretKeyText = secretKeyText + '_';
							break;
				case 14:	secretKeyText = secretKeyText + '1';
							break;
				case 15:	secretKeyText = secretKeyText + '6';
							break;					
				//no other characters necessary for 128 bit key building
				default:	throw new IllegalArgumentException();
			}
		}
		// AES accepts only 16-, 24- or 32-byte keys, so every character must encode to one byte
		// here, or cipher.init throws InvalidKeyException.
		byte[] secretKey = secretKeyText.getBytes();
		SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, algorithm);
		return secretKeySpec;
	}
	
	/**
	 * Encrypts the contents of the file at url into the texts file as specified by url
	 * and the file extension .enc
	 * @param url URL pointing to file contents to be encrypted
	 * @return path of the output file
	 * @throws IOException on failed writing of the output file
	 */
	public static String encryptToFile (URL url) throws IOException {
		// The URL path is used as a local file path, so file:/data/a.txt is written to
		// /data/a.txt.enc. Percent-escapes in the path are not decoded.
		String outFile = url.getPath() + ".enc";
		writeBytesToFile(outFile, encryptUrlContents(url));
		System.out.println("Done encryption to " + outFile);
		return outFile;
	}
	
	/**
	 * Decrypts the contents of the base64 encrypted file at url into the contents of 
	 * the file as specified by url and the file extension .dec
	 * @param url URL pointing to file contents to be decrypted
	 * @return path of the output file
	 * @throws IOException on failed writing of the output file
	 */
	public static String decryptToFile (URL url) throws IOException {
		// For example, file:/data/a.txt.enc is written to /data/a.txt.enc.dec.
		String outFile = url.getPath() + ".dec";
		writeBytesToFile(outFile, getDecryptedFileContents(url));
		System.out.println("Done decryption to " + outFile);
		return outFile;
	}
}
