/*
 * Pairs a journal name with a publication count and the category it was assigned, as collected
 * into mapping results. The name and category are never null after the constructor or the setters,
 * and ordering compares names only.
 */
package oim.vivo.scimapcore.journal;

public class Journal implements Comparable<Journal>
{
  private String journalName;
  /**
   * The count is taken as an int but stored and returned as a float.
   */
  private float journalHitCount;
  private Discipline journalDiscipline;
  
  public Journal ( String journalName, int journalHitCount, Discipline journalDiscipline )
  {    
    if ( journalName == null )
      throw new IllegalArgumentException( "journalName must not be 'null'." );
    
    if ( journalDiscipline == null )
      throw new IllegalArgumentException( "discipline must not be 'null'." );
      
    this.journalName= journalName;
    this.journalHitCount= journalHitCount;    
    this.journalDiscipline= journalDiscipline;
  }

  public String getJournalName()
  {
    return journalName;
  }

  public void setJournalName( String journalName )
  {    
    if ( journalName == null )
      throw new IllegalArgumentException( "journalName must not be 'null'." );
    
    this.journalName= journalName;
  }

  public float getJournalHitCount()
  {
    return journalHitCount;
  }

  public void setJournalHitCount( int journalHitCount )
  {
    this.journalHitCount= journalHitCount;
  }

  public Discipline getJournalDiscipline()
  {
    return journalDiscipline;
  }

  /**
   * Replaces the category under the same null rule as the constructor.
   */
  public void setJournalCategory ( Discipline journalDiscipline )
  {
    if ( journalDiscipline == null )
      throw new IllegalArgumentException( "journalDiscipline must not be 'null'." );
    
    this.journalDiscipline= journalDiscipline;
  }

  /**
   * Uses case-sensitive String order on the name alone, so two journals with the same name but
   * different counts or categories compare as 0.
   */
  public int compareTo( Journal anotherJournal ) 
  {
    return this.getJournalName().compareTo ( anotherJournal.getJournalName() );
  }
  
  @Override
  public String toString ( )
  {
    return "Journal [journalName=" + journalName + ", journalHitCount=" + journalHitCount +
           ", journalDscipline=" + journalDiscipline + "]";
  }    
}
