/*
 * Checks finer rules of the three tests: the messages Test gives for fully and partly oriented
 * input, that the smart version keeps a direction already given, the two-vertex graph, and
 * comparability_test run directly on matrices built by dialogs.adjacency.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The rules that the three tests rest on. */
public class rulesTest {
	@AfterEach
	void close() throws Exception {
		dialogs.closeall();
	}

	/**
	 * Runs comparability_test on rows straight away, without the window.
	 */
	static boolean comparable(String... rows) throws MyException {
		return new comparability_test(dialogs.adjacency(rows)).if_comparable_graph();
	}

	@Test
	void testreportsthefailingorientedpart() throws Exception {
		testgraphview view = dialogs.view();
		// The second graph has the path 1->2->3->4 with its shortcut 1->4. The third is a
		// transitive triangle. The fourth has the cycle 1->2->3->1 plus the two-way edge 1-4, so
		// it is only partly oriented.
		String[][] graphs = { jobsTest.CYCLE3, { "0101", "0010", "0001", "0000" }, { "011", "001", "000" },
				{ "0101", "0010", "1000", "1000" } };
		String[] said = { "This fully oriented graph has a cycle: 1-2-3-1",
				"This fully oriented graph has a shortcut: 1-2-3-4", jobsTest.SEMI,
				"This partly oriented graph has a cycle: 1-2-3-1" };
		for (int g = 0; g < graphs.length; g++) {
			dialogs.load(view, graphs[g]);
			assertEquals(List.of(said[g]), dialogs.click(dialogs.button(view, "Test"), "OK").texts);
		}
	}

	@Test
	void smartversionkeepsagivenorientation() throws Exception {
		testgraphview view = dialogs.view();
		// This is C5 with edge 1-2 given only as 2->1; the other edges are two-way.
		dialogs.load(view, "00001", "10100", "01010", "00101", "10010");
		dialogs d = dialogs.click(view.checkdir, "OK");
		assertEquals(List.of("This graph is semi-transitive"), d.texts);
		assertTrue(testgraphview.adjm[1][0]);
		jobsTest.assertsemitransitiveorientation(view, jobsTest.C5);
	}

	@Test
	void twovertexgraphissemitransitive() throws Exception {
		testgraphview view = dialogs.view();
		dialogs.load(view, "01", "10");
		assertEquals(List.of("This graph is now fully oriented and it is semi-transitive"),
				dialogs.click(dialogs.button(view, "Test"), "OK").texts);
		// The graph is loaded again because the first Test leaves an oriented matrix in adjm.
		dialogs.load(view, "01", "10");
		assertEquals(List.of("This graph is semi-transitive"), dialogs.click(view.checkdir, "OK").texts);
	}

	@Test
	void comparabilitytestorientsneighbourhoodstransitively() throws Exception {
		assertFalse(comparable(jobsTest.C5));
		// The 4-cycle 1-2-3-4-1 and the complete graph on four vertices are comparability graphs.
		assertTrue(comparable("0101", "1010", "0101", "1010"));
		assertTrue(comparable("0111", "1011", "1101", "1110"));
		// a fully oriented matrix is tested as it is given
		assertTrue(comparable("011", "001", "000"));
		// The directed path 1->2->3->4 is not transitive, since 1->3 is missing.
		assertFalse(comparable("0100", "0010", "0001", "0000"));
	}
}
