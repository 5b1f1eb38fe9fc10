/*
 * Represents a science-map category: an id, a display name and a drawing color. Two shared
 * constants cover journals that map to several categories or to none. Sorting puts ordinary
 * categories in name order, then MULTIPLE, then NONE.
 */
package oim.vivo.scimapcore.journal;

import java.awt.Color;

public class Discipline implements Comparable<Discipline>
{
  public static final Discipline MULTIPLE= new Discipline ( "MULTIPLE_DISCIPLINES", "Multiple Categories", Color.WHITE);
  public static final Discipline NONE= new Discipline ( "NO_DISCIPLINE", "Unclassified", Color.WHITE);

  private String disciplineId;
  private String disciplineName;
  private Color color;

  public Discipline(String disciplineId, String disciplineName, Color color)
  {
    this.disciplineId= disciplineId;
    this.disciplineName= disciplineName;
    this.color= color;
  }

  /**
   * equals is the inherited identity check, so only the two constants themselves are moved to the
   * end. Example: NONE against MULTIPLE returns 1 at the first test, so NONE sorts after MULTIPLE.
   * Two ordinary categories fall through to a case-sensitive name comparison.
   */
  public int compareTo(Discipline other)
  {    
    if ( (this.equals (Discipline.NONE)) && (!other.equals (Discipline.NONE)) )
      return 1;
    
    if ( (other.equals (Discipline.NONE)) && (!this.equals ( Discipline.NONE)) )
      return -1;
        
    if ( (this.equals (Discipline.MULTIPLE)) && (!other.equals (Discipline.MULTIPLE)) )
      return 1;
    
    if ( (other.equals (Discipline.MULTIPLE)) && (!this.equals ( Discipline.MULTIPLE)) )
      return -1;
    
    return disciplineName.compareTo (other.disciplineName);      
  }

  public String getId()
  {
    return disciplineId;
  }

  public String getName()
  {
    return disciplineName;
  }

  public Color getColor()
  {
    return color;
  }
  
  public String toString ( )
  {
    return "Category [id=" + disciplineId + ", name=" + disciplineName + ", color=" + color + "]";
  }  
}
