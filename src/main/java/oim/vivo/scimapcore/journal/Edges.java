/*
 * Reads edges.txt beside this class once, at class initialization, into a set of Edge objects that
 * callers share through getEdges. Each line is split on runs of whitespace into at least four
 * numbers.
 */
package oim.vivo.scimapcore.journal;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Set;

public class Edges
{
  private static Set edges;

  static
  {
    edges= new HashSet();

    BufferedReader edgesFile= null;

    try
    {
      edgesFile= new BufferedReader ( new InputStreamReader ( Edges.class.getResourceAsStream ( "edges.txt" ), Charset.forName ( "UTF-8" )) );

      String line= null;

      while ( (line = edgesFile.readLine() ) != null )
      {
        final String [] parts= line.split ( "\\s+" );

        // Columns 2 and 3 become the first endpoint and columns 0 and 1 the second. Values are
        // kept exactly as parsed, with no scaling. A line with fewer than four fields throws
        // ArrayIndexOutOfBoundsException.
        final float srcX= Float.valueOf ( parts [2] );
        final float srcY= Float.valueOf ( parts [3] );

        final float destX= Float.valueOf ( parts [0] );
        final float destY= Float.valueOf ( parts [1] );

        // Edge does not override equals, so repeated lines yield separate set entries.
        edges.add ( new Edge ( srcX, srcY, destX, destY ) );
      }
    }
    catch ( FileNotFoundException e )
    {
      throw new IllegalArgumentException ( "Unable to load edges." );
    }
    catch ( IOException e )
    {
      throw new IllegalArgumentException ( "Unable to load edges." );
    }
    finally
    {
      // Closing runs whether or not reading succeeded, and a close failure is reported the same
      // way as a read failure.
      try
      {
        if ( edgesFile != null )
          edgesFile.close();
      }
      catch ( IOException e )
      {
        throw new IllegalArgumentException ( "Unable to load edges." );
      }
    }
  }

  private Edges()
  {
    assert false;
  }

  public static Set getEdges()
  {
    return edges;
  }
}
