/*
 * Runs both mapping entry points on the same four journals. It checks how each journal's count is
 * split into per-subdiscipline weights, which journals fall into the unmapped totals, and which
 * discipline each journal is given.
 */
package oim.vivo.scimapcore.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oim.vivo.scimapcore.journal.Discipline;
import oim.vivo.scimapcore.journal.Disciplines;
import oim.vivo.scimapcore.journal.Journal;

import org.junit.Test;

public class ScienceMappingTest
{
  /**
   * Three of these names map and "Unknown Journal" does not. "CELL REPORTS" is in capitals yet
   * still maps, so name matching does not depend on case here.
   */
  private static Map journals()
  {
    Map journals= new HashMap();
    journals.put ( "Journal of Algebra", 4 );
    journals.put ( "CELL REPORTS", 8 );
    journals.put ( "Science Letters", 2 );
    journals.put ( "Unknown Journal", 3 );
    return journals;
  }

  @Test
  public void mapsJournalsToSubdisciplines()
  {
    ScienceMappingResult result= ScienceMapping.generateScienceMappingResult ( journals() );

    Map mapped= result.getMappedResult();
    assertEquals ( 5, mapped.size() );
    // The mapped weights 4.5 + 0.5 + 2 + 6 + 1 add up to 14, which equals the counts 4 + 8 + 2 of
    // the mapped journals. A journal's count is spread over its subdisciplines without being lost
    // or doubled.
    assertEquals ( 4.5f, (Float) mapped.get ( 101 ), 1e-5f );
    assertEquals ( 0.5f, (Float) mapped.get ( 104 ), 1e-5f );
    assertEquals ( 2f, (Float) mapped.get ( 105 ), 1e-5f );
    assertEquals ( 6f, (Float) mapped.get ( 106 ), 1e-5f );
    assertEquals ( 1f, (Float) mapped.get ( 107 ), 1e-5f );
    assertEquals ( 14f, result.getMappedPublicationsWeight(), 1e-4f );

    // The unknown journal's count of 3 appears only in the unmapped map and the unmapped count,
    // and adds nothing to the mapped weight.
    assertEquals ( 1, result.getUnmappedResult().size() );
    assertEquals ( 3f, result.getUnmappedResult().get ( "Unknown Journal" ) );
    assertEquals ( 3f, result.getUnMappedPublicationsCount(), 0f );

    // A name with non-ASCII letters maps under any platform charset (the build runs tests under
    // ISO-8859-1).
    Map accented= new HashMap();
    accented.put ( "Revue Oc\u00e9anographique", 5 );
    assertEquals ( 5f, (Float) ScienceMapping.generateScienceMappingResult ( accented ).getMappedResult().get ( 108 ), 1e-5f );
  }

  @Test
  public void givesEachJournalItsDiscipline()
  {
    DetailedScienceMappingResult result= ScienceMapping.generateDetailedScienceMappingResult ( journals() );

    assertEquals ( 14f, result.getMappedPublicationsWeight(), 1e-4f );
    assertEquals ( 3f, result.getUnMappedPublicationsCount(), 0f );
    // The detailed result splits journals into three mapped and one unmapped, matching the totals
    // above.
    assertEquals ( 3, result.getMappedJournals().size() );
    assertEquals ( 1, result.getUnmappedJournals().size() );

    Map disciplineByJournal= new HashMap();
    Iterator i= result.getJournals().iterator();
    while ( i.hasNext() )
    {
      Journal journal= (Journal) i.next();
      disciplineByJournal.put ( journal.getJournalName(), journal.getJournalDiscipline() );
    }
    assertSame ( Disciplines.getDisciplineById ( "1" ), disciplineByJournal.get ( "Journal of Algebra" ) );
    // Journals whose weight lands in subdisciplines of more than one discipline get MULTIPLE, and
    // unmapped journals get NONE.
    assertSame ( Discipline.MULTIPLE, disciplineByJournal.get ( "CELL REPORTS" ) );
    assertSame ( Discipline.MULTIPLE, disciplineByJournal.get ( "Science Letters" ) );
    assertSame ( Discipline.NONE, disciplineByJournal.get ( "Unknown Journal" ) );
  }
}
