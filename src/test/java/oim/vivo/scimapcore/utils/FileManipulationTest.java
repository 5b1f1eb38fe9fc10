/*
 * Writes a small plain file to a temporary folder and encrypts it to a new file, checking that the
 * bytes change. It then decrypts that file and expects the original bytes back, and checks that
 * plain input yields null contents.
 */
package oim.vivo.scimapcore.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileManipulationTest
{
  @Rule
  public TemporaryFolder folder= new TemporaryFolder();

  @Test
  public void encryptsAFileAndDecryptsItBack() throws Exception
  {
    // One tab-separated mapping line is enough to show the bytes survive the round trip exactly.
    byte [] content= "Some Journal\t101\t0.5\n".getBytes ( "UTF-8" );
    File plain= folder.newFile ( "mapping.tsv" );
    Files.write ( plain.toPath(), content );
    URL plainUrl= plain.toURI().toURL();

    String encrypted= FileManipulation.encryptToFile ( plainUrl );
    // The returned value is a path, so the encrypted bytes are read back from disk and compared.
    assertFalse ( Arrays.equals ( content, Files.readAllBytes ( Paths.get ( encrypted ) ) ) );

    String decrypted= FileManipulation.decryptToFile ( new File ( encrypted ).toURI().toURL() );
    assertArrayEquals ( content, Files.readAllBytes ( Paths.get ( decrypted ) ) );

    // A file that was never encrypted does not decrypt.
    assertNull ( FileManipulation.getDecryptedFileContents ( plainUrl ) );
  }
}
