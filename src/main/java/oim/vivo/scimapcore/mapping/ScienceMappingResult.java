/*
 * Accumulates mapping totals: weight per subdiscipline id, count per unmapped journal name, and a
 * running total for each side. A repeated call for the same key adds to the stored value instead
 * of replacing it, so several journals can feed the same subdiscipline.
 */
package oim.vivo.scimapcore.mapping;

import java.util.HashMap;
import java.util.Map;

public class ScienceMappingResult
{
  private Map mappedResult;
  private Map unmappedResult;    

  private float mappedPublicationsWeight;
  private float unmappedPublicationsCount;
  
  public ScienceMappingResult()
  { 
    mappedResult= new HashMap();
    unmappedResult= new HashMap();    
    
    mappedPublicationsWeight= 0.0f;
    unmappedPublicationsCount= 0.0f;
  }
             
  public void addSubdiscipline ( Integer subdiscipline, Float weight )
  {
    // Unboxing here throws NullPointerException on a null weight before anything changes. Example:
    // adding 6 and then 4 for subdiscipline 12 stores 10 and raises the mapped total by 10.
    float currentCount= weight;
    
    if ( mappedResult.containsKey( subdiscipline) )
      currentCount= currentCount + ((Float) mappedResult.get ( subdiscipline)).floatValue();
    
    mappedResult.put ( subdiscipline, currentCount);
    
    mappedPublicationsWeight= mappedPublicationsWeight + weight;
  }
  
  public void addUnmappedJournal ( String journal, Float count )
  {
    float currentCount= count;
    
    if ( unmappedResult.containsKey(journal) )
      currentCount= currentCount + ((Float) unmappedResult.get(journal)).floatValue();
    
    unmappedResult.put ( journal, currentCount);
    
    // The total counts every call, including repeats of the same name, so it equals the sum of the
    // map's values.
    unmappedPublicationsCount= unmappedPublicationsCount + count;
  }
  
  /**
   * The getters return the live maps, and the protected setters replace whole maps or totals
   * without checking that they agree with each other.
   */
  public Map getMappedResult()
  {
    return mappedResult;
  }
  
  public Map getUnmappedResult()
  {
    return unmappedResult;
  }
  
  public Float getUnMappedPublicationsCount()
  {
    return unmappedPublicationsCount;
  }

  public Float getMappedPublicationsWeight()
  {
    return mappedPublicationsWeight;
  }  
    
  protected void setUnmappedResult ( Map unmappedResult )
  {
    this.unmappedResult= unmappedResult;
  }
  
  protected void setMappedResult ( Map mappedResult )
  {
    this.mappedResult= mappedResult;
  }
  
  protected void setMappedPublicationsWeight ( Float mappedPublicationsWeight )
  {
    this.mappedPublicationsWeight= mappedPublicationsWeight;
  }
  
  protected  void setUnMappedPublicationsCount ( Float unMappedPublicationsCount )
  {
    this.unmappedPublicationsCount= unMappedPublicationsCount;
  }
}
