/*
 * Loads nodes.csv beside this class once, at class initialization, and builds each row into a
 * Node. Every node is kept in a set and indexed by its integer id. Because Node looks up its
 * category, this also loads Disciplines, and an unknown category id or unparsable field aborts
 * initialization.
 */
package oim.vivo.scimapcore.journal;

import au.com.bytecode.opencsv.CSVReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Nodes
{
  public static Set nodes;
  public static Map nodeIdToNodeMap;

  static
  {
    nodes= new HashSet();
    nodeIdToNodeMap= new HashMap();

    try ( final CSVReader csv= new CSVReader ( new InputStreamReader ( Nodes.class.getResourceAsStream( 
                                                                       "nodes.csv"), Charset.forName ( "UTF-8") )) )
    {
      String [] nextLine;
      
      while ( (nextLine = csv.readNext() ) != null)
      {
        // Skip header.
        if ( nextLine [0].startsWith ( "pajek") )
          continue;
                
        final String pajek= nextLine[0];
        final String nodeId= nextLine[1];
        final String name= nextLine[2];
        final String disciplineId= nextLine[3];
        final String x= nextLine[4];
        final String y= nextLine[5];
        final String size= nextLine[6];
        
        final Node node= new Node ( pajek, nodeId, name, disciplineId, x, y, size);
        
        nodes.add ( node);
        // The key is the int id autoboxed to Integer, which matches the lookup in getNodeByID. A
        // repeated id replaces the earlier map entry, while both nodes stay in the set.
        nodeIdToNodeMap.put ( node.getId(), node);
      }  
    }
    catch ( IOException e )
    {
      throw new IllegalArgumentException ( "Unable to load base map." );
    }
  }
  
  private Nodes()
  {    
    assert false;
  }
  
  public static Set getNodes ( )
  {
    return nodes;
  }
  
  public static Node getNodeByID ( int id )
  {
    // Returns null when no row had this id.
    return (Node) nodeIdToNodeMap.get ( id );
  }  
}
