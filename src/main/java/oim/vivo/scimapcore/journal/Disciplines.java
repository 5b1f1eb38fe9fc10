/*
 * Loads the category table once, when the class is first used, from disciplines.csv beside this
 * class. It serves the table both as a set and as an id lookup. The two auxiliary constants from
 * Discipline are added after the file rows, so they can be looked up by id like any other
 * category.
 */
package oim.vivo.scimapcore.journal;

import au.com.bytecode.opencsv.CSVReader;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Disciplines
{  
  private static Set disciplines;
  private static Map disciplinesById;
  
  static
  {
    disciplines= new HashSet();
    disciplinesById= new HashMap(  );

    // The resource path is relative to this package, and try-with-resources closes the reader even
    // if a row fails.
    try ( final CSVReader csv= new CSVReader ( new InputStreamReader ( Disciplines.class.getResourceAsStream (
                                                                         "disciplines.csv"), Charset.forName ( "UTF-8") )) )
    {
      String [] nextLine;
      
      while ( (nextLine = csv.readNext() ) != null)
      {
        // Skip header.
        if ( nextLine [0].startsWith ( "disc_id") )
          continue;
                
        final String disciplineId= nextLine [0];
        final String disciplineName= nextLine [1];        
        // Only columns 0, 1 and 5 are read. Column 5 must be text that Color.decode accepts,
        // otherwise a NumberFormatException escapes the initializer.
        final String disciplineRgbHex= nextLine [5];
        
        final Color color= Color.decode ( disciplineRgbHex);
        
        final Discipline discipline= new Discipline ( disciplineId, disciplineName, color);

        disciplines.add ( discipline);
        disciplinesById.put ( disciplineId, discipline); 
      }  
    }
    catch ( IOException e )
    {
      // Thrown from a static initializer, this reaches the first caller as
      // ExceptionInInitializerError and leaves the class unusable.
      throw new IllegalArgumentException ( "Unable to load disciplines." );
    }

    // Add in the auxiliary categories of 'None' and 'Multiple'.    
    disciplines.add ( Discipline.MULTIPLE);
    // These are put after the file rows, so they replace any file entry that uses the same ids.
    disciplinesById.put  (Discipline.MULTIPLE.getId(), Discipline.MULTIPLE);
    disciplines.add( Discipline.NONE);
    disciplinesById.put  (Discipline.NONE.getId(), Discipline.NONE);
  }

  private Disciplines()
  {
    assert false;
  }

  public static Discipline getDisciplineById ( String disciplineId)
  {
    return (Discipline) disciplinesById.get ( disciplineId);
  }
  
  public static Set getDisciplines()
  {
    return disciplines;
  }
}
