/*
 * Describes one point of the base science map: a numeric id, name, category, position and size,
 * all parsed from the text fields of a CSV row. The color is copied from the category at
 * construction. Two static helpers convert between a size value and a drawn radius.
 */
package oim.vivo.scimapcore.journal;

import java.awt.Color;

public class Node
{
  public static final int MINIMUM_SIZE= 1;
  
  private String pajek;
  private int nodeId;
  private float x;
  private float y;
  private float size;
  private Color color;
  private Discipline discipline;
  private String nodeName;
  
  /**
   * Every argument except name and pajek is parsed, id as an int and x, y and size as floats, so
   * malformed text throws NumberFormatException. The category id must be known to Disciplines,
   * whose table this lookup loads on first use.
   */
  public Node (String pajek, String id, String name, String disciplineId, 
               String x, String y, String size)
  {
    setPajek ( pajek);
    setId( id);
    setName ( name);
    setX ( x);
    setY ( y);
    setSize( size);
    
    discipline= Disciplines.getDisciplineById ( disciplineId);

    if ( discipline == null)
      throw new IllegalArgumentException ( "There was no dicipline identified by '" + disciplineId + "'!" );

    setColor ( discipline.getColor() );
  }

  public String getName()
  {
  	return nodeName;
  }

  public void setName(String nodeName)
  {
  	this.nodeName= nodeName;
  }

  public Discipline getDiscipline()
  {
  	return discipline;
  }
  
  public void setPajek( String pajek )
  {
    this.pajek= pajek;
  }
  
  public String getPajek()
  {
    return pajek;
  }
  
  public void setId( String id )
  {
    this.nodeId= Integer.parseInt( id );
  }
  
  public int getId()
  {
    return nodeId;
  }
  
  // Coordinates are scaled by 72 (points per inch).
  public void setX( String x )
  {
    this.x= Float.parseFloat( x ) * 72.0f;
  }
  
  public float getX()
  {
    return x;
  }
  
  public void setY( String y )
  {
    this.y= Float.parseFloat( y ) * 72.0f;
  }
  
  public float getY()
  {
    return y;
  }

  public void setSize( String size )
  {
    this.size= Float.parseFloat( size );
  }
  
  public float getSize()
  {
    return size;
  }
  
  public void setColor( Color color )
  {
    this.color= color;
  }
  
  public Color getColor()
  {
    return color;
  }

  /**
   * The drawn area grows with normalizedSize times size. Example: size 4 and normalizedSize 1 give
   * sqrt(4) times 5, plus 1, for a radius of 11.
   */
  public static float calculateRadius ( float size, float normalizedSize )
  {    
    return (float) ( Math.sqrt( normalizedSize * size ) * 5 + MINIMUM_SIZE );	  
  }

  /**
   * Inverts calculateRadius when divisor equals the normalizedSize used there. Example: radius 11
   * gives ((11 - 1) / 5) squared, which is 4, and dividing by 1 returns size 4.
   */
  public static float calculateWeight ( float size, float divisor )
  {
    return (float) ( Math.pow( (size - MINIMUM_SIZE) / 5.0f, 2 ) / divisor );
  }
}
