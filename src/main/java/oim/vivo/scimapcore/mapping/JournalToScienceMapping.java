/*
 * Builds, once per instance, a table from lower-cased journal name to a map of subdiscipline id to
 * share. It reads a resource whose bytes come from FileManipulation.getDecryptedFileContents. Each
 * journal's shares are rescaled to sum to 1, so spreading a count over them preserves the count.
 * Lookups ignore case.
 */
package oim.vivo.scimapcore.mapping;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oim.vivo.scimapcore.utils.FileManipulation;

public class JournalToScienceMapping 
{ 
  private Map journalToSubdisciplines;
  
  private static final HashMap emptyResult = new HashMap();
  private static String mappingFileName = "journal_name_to_subdiscipline_id.tsv.enc";
  private static String lineDelimiter = "\n";
  private static String fieldDelimiter = "\t";
  
  protected JournalToScienceMapping()
  {
    journalToSubdisciplines= loadJournalToSubdisciplines();  
  }  
  
  /**
   * Maps each lower-cased journal name to its subdiscipline ids and their normalized weights.
   */
  private Map loadJournalToSubdisciplines()
  {
    final Map result= new HashMap();
    
    URL mappingFileUrl = this.getClass().getResource(mappingFileName);
    byte[] mappingFileContent = FileManipulation.getDecryptedFileContents(mappingFileUrl);
    
    // Decoded as UTF-8. Each line is name, subdiscipline id and share, separated by tabs.
    for ( String line : new String ( mappingFileContent, Charset.forName ( "UTF-8")).split ( lineDelimiter))
    {
      final String[] fields= line.split ( fieldDelimiter );
            
      // Trimmed and lower-cased so that getScinodeByJournal, which lower-cases its argument,
      // matches regardless of case. Only the stored key is trimmed, so a lookup name with
      // surrounding spaces does not match.
      final String name= fields [0].trim().toLowerCase();
      
      // The name gets a map before its fields are parsed. A name whose rows all fail to parse
      // therefore still maps to an empty map and is later treated as unmapped.
      if ( !result.containsKey(name) )
        result.put(name, new HashMap());
      
      Map shares= (Map) result.get(name);
      
      // A row with a missing or non-numeric id or share is printed and skipped. A repeated id for
      // the same name keeps the last share.
      try {
        int subdisciplineId= Integer.valueOf( fields [1]);
        float share= Float.valueOf(fields[2]);
        shares.put(subdisciplineId, share);
      } catch (Exception e){e.printStackTrace();}
    }
    
    // Normalize contents
    Iterator sharesPerJournal = result.values().iterator();
    while (sharesPerJournal.hasNext())
    {
      Map shares = (Map) sharesPerJournal.next();
      float sum = 0.0F;
      Iterator values = shares.values().iterator();
      while(values.hasNext()) sum += (Float) values.next();
      
      Iterator subdiscs = shares.keySet().iterator();
      while (subdiscs.hasNext()) 
      {
        Integer key = (Integer) subdiscs.next();
        // Example: shares 3 and 1 sum to 4 and become 0.75 and 0.25. Replacing the values of
        // existing keys during key iteration does not change the map's structure.
        shares.put(key, ((Float) shares.get(key)) / sum);
      }
        
    }
    
    return result;
  }
  
  protected Map getScinodeByJournal ( String journal)
  {
    if ( (journal != null) && (journalToSubdisciplines.containsKey( journal.toLowerCase()) ) )
      return (Map) journalToSubdisciplines.get ( journal.toLowerCase() );
    
    // Null or unknown names get this shared empty map, which callers test with isEmpty.
    return emptyResult;
  }
}
