/*
 * JUnit tests that drive the real window through the dialogs helper. Each test builds a
 * testgraphview, puts a graph into the static testgraphview.adjm (with dialogs.load or by clicking
 * matrix buttons), then clicks a button, checkbox or menu while dialogs answers the dialogs that
 * the click opens. The tests then check the matrix buttons' text, adjm itself, the saved files, or
 * the titles and texts the dialogs showed. The graph lives in static fields of testgraphview, so
 * results are read from the class and close() resets what a test leaves behind.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test for each job of the window, J1 to J9, pressing its real buttons. */
public class jobsTest {
	/**
	 * C5 is the 5-cycle 1-2-3-4-5-1. W5 is the wheel whose hub 1 is joined to every vertex of the
	 * rim 2-3-4-5-6-2. The tests expect W5 to be reported as not word-representable.
	 */
	static final String[] C5 = { "01001", "10100", "01010", "00101", "10010" };
	static final String[] W5 = { "011111", "101001", "110100", "101010", "100101", "110010" };
	/**
	 * CYCLE3 is the directed cycle 1->2->3->1, written one-way, so adjm holds no two-way edge.
	 */
	static final String[] CYCLE3 = { "010", "001", "100" };
	static final String SEMI = "This graph is already fully oriented and it is semi-transitive";
	static final String NOTWORD = "This graph is not word-representable do you want to print the proof?";

	@AfterEach
	void close() throws Exception {
		// Disposing every window also ends a dialog still open, and closeall resets the static
		// isoriented, which outlives the window, so no later test starts in oriented mode.
		dialogs.closeall();
	}

	/** Every edge of graph is in adjm in exactly one direction, and the result is semi-transitive. */
	static void assertsemitransitiveorientation(testgraphview view, String[] graph) {
		// Each ordered pair is checked. An edge of graph must appear in exactly one of adjm[i][j]
		// and adjm[j][i], since != acts as exclusive or. A non-edge must have both entries equal.
		// The message names the pair 1-based, for example 1-2 for i=0, j=1.
		for (int i = 0; i < graph.length; i++)
			for (int j = 0; j < graph.length; j++)
				if (i != j) assertEquals(graph[i].charAt(j) == '1',
						testgraphview.adjm[i][j] != testgraphview.adjm[j][i], (i + 1) + "-" + (j + 1));
		// testsemi is run again on the resulting adjm, so the orientation is checked and not only
		// the message.
		assertEquals(SEMI, view.testsemi(testgraphview.adjm));
	}

	@Test
	void j1startshowsthewindow() throws Exception {
		mainprogram.main(new String[0]);
		testgraphview view = null;
		// main gives back no window, so the showing testgraphview is found among all frames.
		for (Frame f : Frame.getFrames())
			if (f instanceof testgraphview && f.isShowing()) view = (testgraphview) f;
		assertEquals("Word-Representable Graphs", view.getTitle());
		// Six vertices and no edges: rows are separated by '/', with '*' on the diagonal.
		assertEquals("*00000/0*0000/00*000/000*00/0000*0/00000*", dialogs.matrix(view));
		assertEquals(8, view.panel1.getComponentCount());
		assertTrue(view.myCanvas.isShowing());
		assertTrue(dialogs.inked(view) > 0);
	}

	@Test
	void j2editsthegraph() throws Exception {
		testgraphview view = dialogs.view();
		// In undirected mode one click at (0,1) sets both (0,1) and (1,0).
		dialogs.click(dialogs.cell(view, 0, 1));
		assertEquals("*10000/1*0000/00*000/000*00/0000*0/00000*", dialogs.matrix(view));

		dialogs.click(view.checkboxoriented);
		// With orientation on, a click on the existing two-way edge removes both of its
		// directions.
		dialogs.click(dialogs.cell(view, 1, 0));
		assertEquals("*00000/0*0000/00*000/000*00/0000*0/00000*", dialogs.matrix(view));
		dialogs.click(dialogs.cell(view, 1, 2));
		assertEquals("*00000/0*1000/00*000/000*00/0000*0/00000*", dialogs.matrix(view));
		int oneway = dialogs.inked(view);
		// A click at (2,1) on the one-way edge 1->2 (0-based) turns it round, so adjm[2][1]
		// becomes true and adjm[1][2] false.
		dialogs.click(dialogs.cell(view, 2, 1));
		assertEquals("*00000/0*0000/01*000/000*00/0000*0/00000*", dialogs.matrix(view));
		assertTrue(testgraphview.adjm[2][1] && !testgraphview.adjm[1][2]);

		dialogs.click(view.checkboxnonoriented);
		dialogs.click(dialogs.cell(view, 1, 2));
		assertTrue(testgraphview.adjm[2][1] && testgraphview.adjm[1][2]);
		// oneway was measured while the edge was one-way; the same edge drawn two-way must colour
		// fewer pixels.
		assertTrue(oneway > dialogs.inked(view), "only a one-way edge has an arrowhead");
	}

	@Test
	void j3addsandsubtractsavertex() throws Exception {
		testgraphview view = dialogs.view();
		// Edge 0-5 is set, then Add appends a seventh vertex and keeps the edge. Two Subtracts
		// then drop vertices 6 and 5 (0-based), and the edge goes with vertex 5.
		dialogs.click(dialogs.cell(view, 0, 5));
		dialogs.click(dialogs.button(view, "Add"));
		assertEquals("*000010/0*00000/00*0000/000*000/0000*00/10000*0/000000*", dialogs.matrix(view));
		dialogs.click(dialogs.button(view, "Subtract"));
		dialogs.click(dialogs.button(view, "Subtract"));
		assertEquals("*0000/0*000/00*00/000*0/0000*", dialogs.matrix(view));
		assertEquals(5, testgraphview.adjm.length);
	}

	@Test
	void j4clears() throws Exception {
		testgraphview view = dialogs.view();
		// One-way edges 1->2, 1->4, 2->3, 3->4, 4->1. Clear Orientation makes each of them
		// two-way, giving the 4-cycle 1-2-3-4-1, and Clear then removes every edge but keeps the 4
		// vertices.
		dialogs.load(view, "0101", "0010", "0001", "1000");
		dialogs.click(dialogs.button(view, "Clear Orientation"));
		assertEquals("*101/1*10/01*1/101*", dialogs.matrix(view));
		dialogs.click(dialogs.button(view, "Clear"));
		assertEquals("*000/0*00/00*0/000*", dialogs.matrix(view));
	}

	@Test
	void j5savesandloads(@TempDir File dir) throws Exception {
		testgraphview view = dialogs.view();
		dialogs.load(view, C5);
		// Saving under c5 writes c5.txt, one line per row equal to C5, while a name already ending
		// in .txt is kept as given.
		dialogs.click(view.saveMenu, new File(dir, "c5"));
		List<String> saved = Files.readAllLines(new File(dir, "c5.txt").toPath());
		assertEquals(List.of(C5), saved);
		dialogs.click(view.saveMenu, new File(dir, "again.txt"));
		assertEquals(saved, Files.readAllLines(new File(dir, "again.txt").toPath()));

		// Add first widens the window to 6 vertices, so loading must also reset dimension to 5.
		dialogs.click(dialogs.button(view, "Add"));
		dialogs.click(view.loadMenu, new File(dir, "c5.txt"));
		assertEquals(5, testgraphview.dimension);
		assertEquals("*1001/1*100/01*10/001*1/1001*", dialogs.matrix(view));
	}

	@Test
	void j6testseveryorientation() throws Exception {
		testgraphview view = dialogs.view();
		dialogs.load(view, C5);
		// Test on C5 opens a single dialog, answered OK, and leaves the orientation it found in
		// adjm.
		dialogs d = dialogs.click(dialogs.button(view, "Test"), "OK");
		assertEquals(List.of("This graph is now fully oriented and it is semi-transitive"), d.texts);
		assertsemitransitiveorientation(view, C5);

		dialogs.load(view, W5);
		// Yes accepts printing the proof, and cancel closes the proof dialog, whose text must
		// equal the static thetextofproof.
		d = dialogs.click(dialogs.button(view, "Test"), "Yes", "cancel");
		assertEquals(NOTWORD, d.texts.get(0));
		assertEquals("the proof of non-word-representable graph", d.titles.get(1));
		assertEquals(testgraphview.thetextofproof, d.texts.get(1));
		assertTrue(d.texts.get(1).contains("S:") || d.texts.get(1).contains("C:"));
	}

	@Test
	void j7teststhesmartversion() throws Exception {
		testgraphview view = dialogs.view();
		dialogs.load(view, C5);
		dialogs d = dialogs.click(view.checkdir, "OK");
		assertEquals(List.of("This graph is semi-transitive"), d.texts);
		assertsemitransitiveorientation(view, C5);

		dialogs.load(view, W5);
		// Four dialogs come in turn: the question (Yes), the proof (its shorter-proof button), the
		// shorter proof (cancel), then the proof again (cancel).
		d = dialogs.click(view.checkdir, "Yes", "Do you want a shorter proof", "cancel", "cancel");
		assertEquals(List.of("Select an Option", "the proof of non-word-representable graph",
				"A proof of non-word-representable graph", "the proof of non-word-representable graph"), d.titles);
		assertEquals(NOTWORD, d.texts.get(0));
		String proof = d.texts.get(1);
		assertEquals(testgraphview.thetextofproof, proof);
		// With (?s) the dot also matches line breaks. The proof must begin with 1. , contain a
		// line with S: or C:, and later report the running time.
		assertTrue(proof.matches("(?s)1\\. .*[SC]:[^\\n]*\\n.*Running time is.*"), proof);
		assertEquals(testgraphview.theshorterproof, d.texts.get(2));
		assertTrue(view.howmanylines() > 0);
	}

	@Test
	void j8testscomparability() throws Exception {
		testgraphview view = dialogs.view();
		dialogs.load(view, W5);
		dialogs d = dialogs.click(view.checkcomparability, "Yes", "cancel");
		assertEquals("The graph is not word representable. Do you want to print non-comparability neighborhood(s)?",
				d.texts.get(0));
		assertEquals("Comparability of the graph", d.titles.get(1));
		// Only the hub's neighbourhood, the rim vertices 2 to 6, may be listed, so no second entry
		// follows.
		assertTrue(d.texts.get(1).contains("1. Vertex 1: (2, 3, 4, 5, 6)"), d.texts.get(1));
		assertFalse(d.texts.get(1).contains("2. "));

		dialogs.load(view, C5);
		d = dialogs.click(view.checkcomparability, "OK");
		assertEquals(List.of("We can't tell if this graph is word-representable or not from this test, please use other option"),
				d.texts);

		dialogs.load(view, CYCLE3);
		d = dialogs.click(view.checkcomparability, "OK");
		// CYCLE3 is one-way, so the comparability test refuses it as directed.
		assertEquals(List.of("The graph is directed, please input a non-directed graph."), d.texts);
	}

	@Test
	void j9testsanemptygraph() throws Exception {
		testgraphview view = dialogs.view();
		// A fresh view has 6 vertices and no edges, and each of the three tests must report it as
		// a null graph.
		for (String test : new String[] { "Test", "Test (Smart Version)", "Test (Comparability)" }) {
			dialogs d = dialogs.click(dialogs.button(view, test), "OK");
			assertEquals(List.of("The graph is null, please click on buttons in the adjancy matrix or load graphs"),
					d.texts, test);
		}
	}
}
