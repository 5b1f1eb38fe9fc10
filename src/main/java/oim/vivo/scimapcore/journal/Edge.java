/*
 * Holds one straight map line between two points in float coordinates, with a setter for each end
 * and a conversion to a Java2D line for drawing.
 */
package oim.vivo.scimapcore.journal;

import java.awt.geom.Line2D;

public class Edge
{
  private float x1;
  private float y1;
  private float x2;
  private float y2;

  public float getX1 ( )
  {
    return x1;
  }

  public void setX1 ( float x1 )
  {
    this.x1= x1;
  }
  
  public float getY1 ( )
  {
    return y1;
  }

  public void setY1 ( float y1 )
  {
    this.y1= y1;
  }

  public float getX2 ( )
  {
    return x2;
  }

  public void setX2 ( float x2 )
  {
    this.x2= x2;
  }

  public float getY2 ( )
  {
    return y2;
  }

  public void setY2 ( float y2 )
  {
    this.y2= y2;
  }
  
  public Edge ( float x1, float y1, float x2, float y2 )
  {
    this.x1= x1;
    this.y1= y1;
    this.x2= x2;
    this.y2= y2;
  }

  /**
   * Builds a new Line2D.Float on each call, so later setter changes do not reach lines already
   * returned.
   */
  public Line2D toLine2D()
  {
    return new Line2D.Float( x1, y1, x2, y2 );
  }  
}
