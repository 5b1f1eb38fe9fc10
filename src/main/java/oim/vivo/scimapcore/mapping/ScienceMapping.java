/*
 * Turns a map from journal name to publication count into science-map totals. The static
 * initializer loads edges, categories, nodes and the journal table once. Both generate methods
 * then add count times share to each of a journal's subdisciplines and record journals without
 * shares as unmapped. The detailed variant also records one Journal per input, tagged with its
 * single node's category, MULTIPLE or NONE.
 */
package oim.vivo.scimapcore.mapping;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import oim.vivo.scimapcore.journal.Discipline;
import oim.vivo.scimapcore.journal.Disciplines;
import oim.vivo.scimapcore.journal.Edges;
import oim.vivo.scimapcore.journal.Journal;
import oim.vivo.scimapcore.journal.Node;
import oim.vivo.scimapcore.journal.Nodes;

public class ScienceMapping
{  
  private static Set edges;
  private static Set disciplines;
  private static Set nodes;  
  
  private static JournalToScienceMapping journalMapping;
  
  static
  {
    // Pre-load all mapping elements
    edges= Edges.getEdges();
    disciplines= Disciplines.getDisciplines();
    nodes = Nodes.getNodes();  
    
    journalMapping= new JournalToScienceMapping ( );
  }
  
  /**
   * Keys must be Strings and values Integers, or a ClassCastException is thrown. Example: a
   * journal with count 10 and shares 0.6 and 0.4 adds 6 and 4 to its two subdisciplines and 10 to
   * the mapped weight.
   */
  public static ScienceMappingResult generateScienceMappingResult ( Map journals)
  {

    ScienceMappingResult result= new ScienceMappingResult();
        
    Iterator i= journals.entrySet().iterator();
        
    while ( i.hasNext() )
    {
      Entry entry= (Entry) i.next();

      String journal= (String) entry.getKey();
      Integer count= (Integer) entry.getValue();

      Map scienceNodes= journalMapping.getScinodeByJournal ( journal);

      if ( scienceNodes.isEmpty() )      
        result.addUnmappedJournal ( journal, count.floatValue() );
      else 
      {
        Iterator j= scienceNodes.entrySet().iterator();

        while ( j.hasNext() )
        {
          Entry scienceNode= (Entry) j.next();
          
          float weightedScienceCount= ((Float) scienceNode.getValue()).floatValue() * count.floatValue();

          result.addSubdiscipline ( (Integer) scienceNode.getKey(), weightedScienceCount);          
        }
      }
    }
    
    return result;
  }
  
  public static DetailedScienceMappingResult generateDetailedScienceMappingResult ( Map journals)
  {
    DetailedScienceMappingResult result= new DetailedScienceMappingResult();
        
    Iterator i= journals.entrySet().iterator();
        
    while ( i.hasNext() )
    {
      Entry entry= (Entry) i.next();

      String journal= (String) entry.getKey();
      Integer count= (Integer) entry.getValue();

      Map scienceNodes= journalMapping.getScinodeByJournal ( journal);

      if ( scienceNodes.isEmpty() )
      {
        // The name is recorded both in the inherited count map and as a Journal in the unmapped
        // set, so the two views agree.
        result.addUnmappedJournal ( journal, count.floatValue() );
        result.addUnmappedJournal ( new Journal ( journal, count.intValue(), Discipline.NONE));
        continue;
      }
      
      // With a single share, which normalization makes 1.0, the whole count goes to that
      // subdiscipline and the journal takes that node's category.
      if ( scienceNodes.size() == 1)
      {
        Iterator j= scienceNodes.entrySet().iterator();

        while ( j.hasNext() )
        {
          Entry scienceNode= (Entry) j.next();

          float weightedScienceCount= ((Float) scienceNode.getValue()).floatValue() * count.floatValue();

          result.addSubdiscipline ( (Integer) scienceNode.getKey(), weightedScienceCount);

          // The subdiscipline id must exist in Nodes, otherwise getNodeByID returns null and
          // getDiscipline throws NullPointerException.
          Node node= Nodes.getNodeByID ((Integer) scienceNode.getKey() );
          Discipline discipline= node.getDiscipline();

          // count is auto-unboxed to the int constructor parameter.
          result.addMappedJournal ( new Journal ( journal, count, discipline));                                     
        }
      }
      else if ( scienceNodes.size() > 1)
      {
        Iterator j= scienceNodes.entrySet().iterator();

        while ( j.hasNext() )
        {
          Entry scienceNode= (Entry) j.next();
          
          float weightedScienceCount= ((Float) scienceNode.getValue()).floatValue() * count.floatValue();

          result.addSubdiscipline ( (Integer) scienceNode.getKey(), weightedScienceCount);          
        }
        
        // One Journal tagged MULTIPLE is added per input journal, however many subdisciplines
        // received weight.
        result.addMappedJournal( new Journal ( journal, count, Discipline.MULTIPLE));
      }
    }
    
    return result;
  }
  
  /**
   * These getters return the sets loaded at initialization, the same objects held by Edges,
   * Disciplines and Nodes.
   */
  public static Set getEdges ( )
  {
    return edges;
  }
  
  public static Set getDisciplines ( )
  {
    return disciplines;
  }
  
  public static Set getNodes ( )
  {
    return nodes;
  }
 }
