/*
 * Extends the aggregate mapping result with the Journal objects themselves, split into those
 * assigned to a category and those left unmapped. The caller fills the inherited String-keyed
 * counts and these sets separately.
 */
package oim.vivo.scimapcore.mapping;

import java.util.HashSet;
import java.util.Set;

import oim.vivo.scimapcore.journal.Journal;

public class DetailedScienceMappingResult extends ScienceMappingResult
{
  /**
   * Journal does not override equals, so every added instance is kept even when names repeat.
   */
  private Set mappedJournals= new HashSet();
  private Set unmappedJournals= new HashSet();
  
  public void addMappedJournal ( Journal journal )
  {
    mappedJournals.add ( journal );    
  }

  public void addUnmappedJournal ( Journal journal)
  {
    unmappedJournals.add ( journal );
  }
  
  /**
   * Returns a new set on each call, while the other getters hand out the live sets.
   */
  public Set getJournals()
  {    
    Set result= new HashSet();
    
    result.addAll ( mappedJournals );
    result.addAll ( unmappedJournals );
    
    return result;
  }

  public Set getUnmappedJournals()
  {
    return unmappedJournals;
  }
  
  public Set getMappedJournals()
  {
    return mappedJournals;
  }
  
  protected void setMappedJournals ( Set mappedJournals )
  {
    this.mappedJournals= mappedJournals;
  }
  
  protected void setUnmappedJournals ( Set unmappedJournals )
  {
    this.unmappedJournals= unmappedJournals;
  }    
}
