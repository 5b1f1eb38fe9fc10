/*
 * Checks the base map that ScienceMapping loads: the sizes of the node and discipline sets, the
 * fields of one sample node, the sort order of disciplines and journals, and the round trip
 * between weight and radius. It also checks that a node whose discipline is not registered is
 * refused.
 */
package oim.vivo.scimapcore.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import oim.vivo.scimapcore.mapping.ScienceMapping;

import org.junit.Test;

public class BaseMapTest
{
  @Test
  public void loadsNodesEdgesAndDisciplines()
  {
    // The test base map holds eight nodes and six disciplines, and the discipline set includes the
    // two special MULTIPLE and NONE entries.
    assertEquals ( 8, ScienceMapping.getNodes().size() );
    assertFalse ( ScienceMapping.getEdges().isEmpty() );
    assertEquals ( 6, ScienceMapping.getDisciplines().size() );
    assertTrue ( ScienceMapping.getDisciplines().contains ( Discipline.MULTIPLE ) );
    assertTrue ( ScienceMapping.getDisciplines().contains ( Discipline.NONE ) );

    Node node= Nodes.getNodeByID ( 104 );
    assertEquals ( "Analytical Chemistry", node.getName() );
    assertSame ( Disciplines.getDisciplineById ( "2" ), node.getDiscipline() );
    assertEquals ( Color.decode ( "#D62728" ), node.getColor() );
    assertEquals ( 324f, node.getX(), 0f );
    assertEquals ( 180f, node.getY(), 0f );
  }

  @Test
  public void sortsDisciplinesWithMultipleThenNoneLastAndJournalsByName()
  {
    // Sorting a copy of the discipline set puts named disciplines first, with MULTIPLE fifth and
    // NONE sixth. The compareTo checks confirm this order in both directions.
    List sorted= new ArrayList ( ScienceMapping.getDisciplines() );
    Collections.sort ( sorted );
    assertEquals ( "Biology", ((Discipline) sorted.get ( 0 )).getName() );
    assertSame ( Discipline.MULTIPLE, sorted.get ( 4 ) );
    assertSame ( Discipline.NONE, sorted.get ( 5 ) );
    assertTrue ( Discipline.MULTIPLE.compareTo ( Discipline.NONE ) < 0 );
    assertTrue ( Discipline.NONE.compareTo ( Discipline.MULTIPLE ) > 0 );

    // A TreeSet orders journals by name alone, so "Cell Reports" comes first even though it was
    // added second and has a different discipline.
    TreeSet journals= new TreeSet();
    journals.add ( new Journal ( "Organic Letters", 1, Discipline.NONE ) );
    journals.add ( new Journal ( "Cell Reports", 2, Discipline.MULTIPLE ) );
    assertEquals ( "Cell Reports", ((Journal) journals.first()).getJournalName() );
  }

  @Test
  public void weightUndoesRadius()
  {
    // For weight 4 and scale 1 the radius is 11. The second assertion shows that calculateWeight
    // inverts calculateRadius at another scale, within rounding.
    assertEquals ( 11f, Node.calculateRadius ( 4f, 1f ), 1e-5f );
    assertEquals ( 4f, Node.calculateWeight ( Node.calculateRadius ( 4f, 2.5f ), 2.5f ), 1e-4f );
  }

  @Test( expected= IllegalArgumentException.class )
  public void refusesNodeOfUnregisteredDiscipline()
  {
    // Loading the nodes first fills the discipline registry, so the constructor below fails
    // because its discipline is unknown rather than because nothing is loaded.
    ScienceMapping.getNodes();
    new Node ( "9", "109", "Nowhere", "99", "0", "0", "1" );
  }
}
