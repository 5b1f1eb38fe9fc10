/*
 * Reads "journal name=count" arguments into a map, runs the detailed science mapping on it and
 * prints four reports: weight per subdiscipline node with its name, the unmapped journals, the
 * mapped weight and unmapped count, and each journal's discipline.
 */
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import oim.vivo.scimapcore.journal.Journal;
import oim.vivo.scimapcore.journal.Nodes;
import oim.vivo.scimapcore.mapping.DetailedScienceMappingResult;
import oim.vivo.scimapcore.mapping.ScienceMapping;

/**
 * Maps "journal name=count" pairs given as arguments and prints the result.
 */
public class MapJournals
{
  public static void main ( String [] args )
  {
    Map journals= new HashMap();

    for ( String arg : args )
    {
      // The split is at the last '=' so a journal name may itself contain '='; "Cell Reports=8"
      // gives key "Cell Reports" and count 8. An argument with no '=' makes at -1, and substring
      // then throws. A repeated name keeps only its last count.
      int at= arg.lastIndexOf ( '=' );
      journals.put ( arg.substring ( 0, at ), Integer.valueOf ( arg.substring ( at + 1 ) ) );
    }

    DetailedScienceMappingResult result= ScienceMapping.generateDetailedScienceMappingResult ( journals );

    System.out.println ( "Weight per subdiscipline:" );
    Iterator i= result.getMappedResult().entrySet().iterator();
    while ( i.hasNext() )
    {
      Entry entry= (Entry) i.next();
      // Mapped-result keys are node ids, so each is cast to Integer and looked up to print the
      // subdiscipline name beside it.
      System.out.println ( "  " + entry.getKey() + " " + Nodes.getNodeByID ( (Integer) entry.getKey() ).getName()
                           + ": " + entry.getValue() );
    }

    System.out.println ( "Unmapped journals:" );
    i= result.getUnmappedResult().entrySet().iterator();
    while ( i.hasNext() )
    {
      Entry entry= (Entry) i.next();
      System.out.println ( "  " + entry.getKey() + ": " + entry.getValue() );
    }

    System.out.println ( "Mapped weight: " + result.getMappedPublicationsWeight()
                         + ", unmapped count: " + result.getUnMappedPublicationsCount() );

    System.out.println ( "Disciplines:" );
    i= result.getJournals().iterator();
    while ( i.hasNext() )
    {
      Journal journal= (Journal) i.next();
      System.out.println ( "  " + journal.getJournalName() + ": " + journal.getJournalDiscipline().getName() );
    }
  }
}
