/*
 * Checks a cycle of graph edges, kept in order as numberset objects in nodes, for consistent
 * direction. testallthesamedirection is the core test: each edge must chain onto the next, the
 * last wrapping to the first, in a mode that testclock picks from the first two edges.
 * testifalmost, iflemma2 and iflemma2forone try orientations on copies of edges whose ifori() is
 * false, or briefly flip oriented ones, and keep the successful copies in edmforalmost or
 * edmforlemma2 for returnonly and returntwo. Other methods count edges, print the cycle as 1-based
 * text and fill the two same-direction counters.
 */
import java.util.ArrayList;

public class circle {
	/**
	 * Edges in cycle order, filled by add or scanpath; the direction tests treat the last edge as
	 * followed by the first.
	 */
	ArrayList<numberset> nodes = new ArrayList<numberset>();
	private boolean iscomplete = false;
	private boolean isclique = false;
	/**
	 * Copy of the edge whose orientation made the cycle chain, set by testifalmost and
	 * iflemma2forone.
	 */
	numberset edmforalmost;
	int edmforalmostindex;
	int edmforlemma2a;
	int edmforlemma2b;
	int numberoforientinsamedir1 = 0;
	int numberoforientinsamedir2 = 0;
	
	ArrayList<Integer> edmforlemma2idx;
	ArrayList<numberset> edmforlemma2;
	
	/**
	 * Until this or iflemma2 runs, edmforlemma2 is null and returntwo returns null.
	 */
	public void clean () {
		edmforlemma2 = new ArrayList<numberset> ();
	}
	
	/**
	 * An empty cycle passes, since the loop never runs.
	 */
	public boolean testdirected () {
		for (int i = 0;i<nodes.size();i++) {
			if (nodes.get(i).ifori()!=true) {return false;}
		}
		return true;
	}

	/**
	 * In clock mode edge i's end must equal edge i+1's start; otherwise edge i's start must equal
	 * edge i+1's end. Example with clock true: 0→1, 1→2, 2→0 passes because 1=1, 2=2 and the wrap
	 * compares end 0 with start 0. An empty list passes.
	 */
	public boolean testallthesamedirection (ArrayList<numberset> thecirneedtotest,boolean clock) {
		for (int i = 0;i<thecirneedtotest.size();i++) {
			if (i==thecirneedtotest.size()-1) {
				if (!clock) {if (thecirneedtotest.get(i).returnstart()!=thecirneedtotest.get(0).returnend()) {return false;}}
				else {if (thecirneedtotest.get(i).returnend()!=thecirneedtotest.get(0).returnstart()) {return false;}}
			}
			else {
				if (!clock) {if (thecirneedtotest.get(i).returnstart()!=thecirneedtotest.get(i+1).returnend()) {return false;}}
				else {if (thecirneedtotest.get(i).returnend()!=thecirneedtotest.get(i+1).returnstart()) {return false;}}
			}
		}
		return true;
	}
	
public boolean testalldirectsame () {
	// Needs at least two edges, because testclock reads index 1.
	boolean clockwise = testclock(nodes);
	if (testallthesamedirection(nodes,clockwise)) {return true;}
	return false;
}

public boolean testclock (ArrayList<numberset> circleedges) {
	// Only the first pair decides: a cycle whose edge 0 does not end where edge 1 starts is tested
	// in the reverse chaining mode.
	if (circleedges.get(0).returnend()==circleedges.get(1).returnstart()) {return true;}
	return false;
}

public boolean testalmost3 () {
	return testifalmost(nodes);
}
	
/**
 * Succeeds only when exactly one edge has ifori() false; that edge is replaced in a scratch list
 * by a copy, so nodes keeps its own edge. The copy is tried after setori and again after
 * revertori, and the first one that chains the whole list is stored in edmforalmost.
 */
public boolean testifalmost(ArrayList<numberset> circleedges) {
	int countori = 0;
	for (int i = 0;i<circleedges.size();i++) {
		if (circleedges.get(i).ifori()==true) {countori += 1;}
	}
	if (countori!=circleedges.size()-1) {return false;}
	numberset temver0 = new numberset();
	ArrayList<numberset> temnodes = new ArrayList<numberset>();
	for (int i = 0; i < circleedges.size();i++) {
		if (circleedges.get(i).ifori()==true) {temnodes.add(circleedges.get(i));}
		else {
			temver0 = circleedges.get(i).copyone();
			temnodes.add(temver0);
		}
	}
	// With exactly one such edge, temver0 now refers to its copy rather than the blank numberset
	// created above.
	temver0.setori();
	if (testallthesamedirection(temnodes,testclock(temnodes))) {
		edmforalmost = temver0;
		return true;
	}
	else {
		temver0.revertori();
		if (testallthesamedirection(temnodes,testclock(temnodes))) {
			edmforalmost = temver0;
			return true;
		}
	}
	return false;
}

public numberset returnonly () {return edmforalmost;}
public ArrayList<numberset> returntwo () {return edmforlemma2;}

// tries every orientation of the two unoriented edges to make the circle consistently directed
public boolean iflemma2 (){
	// Cliques and cycles of fewer than four edges are rejected before anything is computed.
	if (isclique) {return false;}
	if (nodes.size()<4) {return false;}
	int countori = 0;
	edmforlemma2idx = new ArrayList<Integer>();
	edmforlemma2 = new ArrayList<numberset> ();
	for (int i = 0;i<nodes.size();i++) {
		if (nodes.get(i).ifori()) {
			countori += 1;
		}
		else {
		edmforlemma2idx.add(i);
		}
	}
	// Exactly two edges must have ifori() false; their indices a < b are the first two entries of
	// edmforlemma2idx.
	if (countori!=nodes.size()-2) {return false;}
	ArrayList<numberset> temnodes = new ArrayList<numberset>();
	for (int i = 0; i < nodes.size();i++) {
		if (nodes.get(i).ifori()==true) {temnodes.add(nodes.get(i));}
		else {
			edmforlemma2idx.add(i);
		}
	}
	// The scratch list holds only the oriented edges, so inserting the copy for a first keeps
	// index b valid for the second copy. Example: n=5, a=1, b=3: three oriented edges, inserting
	// at 1 gives four, inserting at 3 gives five.
	numberset temver1 = nodes.get(edmforlemma2idx.get(0)).copyone(); numberset temver2 = nodes.get(edmforlemma2idx.get(1)).copyone(); temnodes.add(edmforlemma2idx.get(0),temver1);
	if (edmforlemma2b==nodes.size()-1) {temnodes.add(temver2);}
	else {temnodes.add(edmforlemma2idx.get(1),temver2);}
	// Each later attempt follows one revertori call on a single copy, so the four tests step
	// through the copies' states one change at a time; on success both copies go to edmforlemma2
	// in index order.
	temver1.setori();temver2.setori();
	if (testallthesamedirection(temnodes,testclock(temnodes))) {edmforlemma2.add(temver1);edmforlemma2.add(temver2);return true;}
	else {
		temver1.revertori();
		if (testallthesamedirection(temnodes,testclock(temnodes))) {edmforlemma2.add(temver1);edmforlemma2.add(temver2);return true;}
		else {
			temver2.revertori();
			if (testallthesamedirection(temnodes,testclock(temnodes))) {edmforlemma2.add(temver1);edmforlemma2.add(temver2);return true;}
			else {
				temver1.revertori();
				if (testallthesamedirection(temnodes,testclock(temnodes))) {edmforlemma2.add(temver1);edmforlemma2.add(temver2);return true;}
			}
		}
	}
	return false;
	
}

/**
 * Here exactly one edge must have ifori() false. Its copy is set one way, then each other edge in
 * turn is flipped and the cycle tested; the sweep repeats with the copy reverted.
 */
public boolean iflemma2forone (){
	
	int countori = 0;
	edmforlemma2idx = new ArrayList<Integer>();
	if (isclique) {return false;}
	if (nodes.size()<4) {return false;}
	for (int i = 0;i<nodes.size();i++) {
		if (nodes.get(i).ifori()) {
			countori += 1;
		}
	}
	if (countori!=nodes.size()-1) {return false;}
	numberset temver0 = new numberset();
	int notidx = 0;
	ArrayList<numberset> temnodes = new ArrayList<numberset>();
	for (int i = 0; i < nodes.size();i++) {
		if (nodes.get(i).ifori()==true) {temnodes.add(nodes.get(i));}
		else {
			temver0 = nodes.get(i).copyone();
			temnodes.add(temver0);
			notidx = i;
		}
	}
	temver0.setori();
	for (int ccc = 0;ccc< temnodes.size();ccc++) {if (ccc!= notidx) {
		// For oriented edges temnodes holds the very objects in nodes, so this changes nodes
		// itself; a second revertori on the same edge follows in both branches before moving on or
		// returning.
		temnodes.get(ccc).revertori();
		if (testallthesamedirection(temnodes,testclock(temnodes))) {
		temnodes.get(ccc).revertori();
		// Only the copy is recorded; which edge was flipped is not kept.
		edmforalmost = temver0;
		return true;}
		else {temnodes.get(ccc).revertori();}
	}}
	temver0.revertori();
	for (int ccc = 0;ccc< temnodes.size();ccc++) {if (ccc != notidx) {
		temnodes.get(ccc).revertori();
		if (testallthesamedirection(temnodes,testclock(temnodes))) {
		temnodes.get(ccc).revertori();
		edmforalmost = temver0;
		return true;}
		else {temnodes.get(ccc).revertori();}
	}}
	

	
	return false;
	
}

public boolean returncomplete () {return iscomplete;}
public boolean returnclique () {return isclique;}

public void setcomplete (boolean bb) {iscomplete = bb;}
public void setclique (boolean bb) {isclique = bb;}
public void add (numberset edge) {nodes.add(edge);}

/**
 * Turns consecutive path vertices into edges looked up in theedgelist; n vertices give n-1 edges, and
 * fewer than two give none.
 */
public void scanpath (path cirpath,edgelist theedgelist) {
	// Each step looks up the edge for the vertex pair (step, step+1) via theedgelist; no edge from
	// the last vertex back to the first is added.
	int pathsize = cirpath.size();
	for (int step = 0;step < pathsize-1;step++) {
		numberset nums1 = new numberset(cirpath.get(step),cirpath.get(step+1));
		nodes.add(theedgelist.returnedge(nums1,true));
	}
}

public int size () {return nodes.size();}

/**
 * Prints one empty line when b is 1 or 2 and nothing for other values.
 */
public void printcompleteofthis (int b) {
	if (b==1) {
		System.out.println();
	}
	if (b==2) {
		System.out.println();
	}
}

/**
 * Prints edges as 1-based start-end pairs from returnstart and returnend, e.g. "C(1-2 2-3 3-1 ),",
 * without a newline.
 */
public void printcompletecircle () {
	System.out.print("C(");
	for (int g = 0;g<nodes.size();g++) {
		System.out.print((nodes.get(g).returnstart()+1)+"-"+(nodes.get(g).returnend()+1) + " ");
	}
	System.out.print("),");
}
/**
 * Writes the cycle as a 1-based vertex sequence from getx and gety, ignoring orientation. The
 * endpoint shared by edges 0 and 1 fixes the first vertices; each later edge appends its endpoint
 * equal to the current vertex and moves to its other end. Example: (0,1),(1,2),(2,0) gives
 * "(C1-2-3) ". Needs at least two edges.
 */
public String complete() {
	int ttn=0;int ttn2=0;int ttn3=0;
	if (nodes.get(0).gety()==nodes.get(1).getx()) {
		ttn = nodes.get(0).getx()+1;
		ttn2 = nodes.get(1).getx()+1;
		ttn3 = nodes.get(1).gety()+1;
		
	}
	else if (nodes.get(0).gety()==nodes.get(1).gety()) {
		ttn = nodes.get(0).getx()+1;
		ttn2 = nodes.get(1).gety()+1;
		ttn3 = nodes.get(1).getx()+1;
	}
	else if (nodes.get(0).getx()==nodes.get(1).gety()) {
		ttn = nodes.get(0).gety()+1;
		ttn2 = nodes.get(1).gety()+1;
		ttn3 = nodes.get(1).getx()+1;
	}
	else if (nodes.get(0).getx()==nodes.get(1).getx()) {
		ttn = nodes.get(0).gety()+1;
		ttn2 = nodes.get(1).getx()+1;
		ttn3 = nodes.get(1).gety()+1;
	}
	String text = "C"+ttn+"-"+ttn2;
	ttn2 = ttn3;
	for (int g = 2; g< nodes.size();g++) {
		ttn3 = nodes.get(g).getx()+1;
		if (ttn3==ttn2) {
			text += "-"+ttn3;
			ttn2 = nodes.get(g).gety()+1;
		}
		else {
			ttn3 = nodes.get(g).gety()+1;
			text += "-"+ttn3;
			ttn2 = nodes.get(g).getx()+1;
		}
	}
	text = "("+text+")" + " ";
	return text;
}

/**
 * Like printcompletecircle but reads getx and gety, appends "ifitc:true" for cliques and ends the
 * line.
 */
public void printcircle () {
	System.out.print("Cir(");
	for (int g = 0;g<nodes.size();g++) {
		System.out.print((nodes.get(g).getx()+1)+"-"+(nodes.get(g).gety()+1) + " ");
	}
	System.out.print("),");
	if (isclique) {System.out.print("ifitc:"+isclique);}
	System.out.println();
}
public int retnnumbenon () {
	int numofnon = 0;
	for (int i = 0;i < nodes.size();i++) {
		if (nodes.get(i).ifori()==false) {numofnon += 1;}
	}
	return numofnon;
}
public int retnnumbeori () {
	int numofori = 0;
	for (int i = 0;i < nodes.size();i++) {
		if (nodes.get(i).ifori()==true) {numofori += 1;}
	}
	return numofori;
}
/**
 * Among edges with ifori() false, returns the one with the smallest copynum, the earliest on ties
 * since the comparison is strict. If every edge has ifori() true, idxnum stays 0 and edge 0 is
 * returned; an empty cycle throws IndexOutOfBoundsException.
 */
public numberset findmostedge () {
	int countnon = 0;
	int idxnum = 0;
	int comparenum = 0;
	for (int i = 0; i < nodes.size();i++) {
		if (nodes.get(i).ifori() != true) {
			countnon += 1;
			if (countnon == 1) {comparenum = nodes.get(i).copynum;idxnum = i;}
			if (nodes.get(i).copynum < comparenum) {comparenum = nodes.get(i).copynum;idxnum = i;}
		}
	}
	return nodes.get(idxnum);
}

// orients a copy of the circle along its first oriented edge and counts the oriented edges agreeing with it;
// if some disagree, repeats from the first disagreeing edge
public void gotnumofnonori () {
	// Both counters are reset first; if no edge has ifori() true they stay 0.
	int firstidx = 0;
	int secondidx = 0;
	numberoforientinsamedir1 = 0;
	numberoforientinsamedir2 = 0;
	ArrayList<numberset> nodescopy = new ArrayList<numberset>();
	for (int n = 0;n<nodes.size();n++) {
		numberset n1 = new numberset(nodes.get(n).getx(),nodes.get(n).gety());
		nodescopy.add(n1);
	}
	int numberori = retnnumbeori();
	if (numberori!=0){
	for (int m = 0; m < nodes.size();m++) {
		if (nodes.get(m).ifori() == true) {
			firstidx = m;
			nodescopy.get(m).setori();
			// The copy of the first oriented edge is made to start where the original starts,
			// anchoring the walk.
			if (nodescopy.get(m).returnstart() != nodes.get(m).returnstart()) {nodescopy.get(m).revertori();}
			break;
			}
	}
	
	// Walks the other n-1 edges from firstidx+1, wrapping: with n=5 and firstidx=3, w=2 gives idx
	// 5, reduced to 0. Each copy is set, then reverted unless it chains to its predecessor's copy
	// in either direction.
	for (int w = 1;w < nodes.size();w++) {
		int idx = w+firstidx;
		if (idx>=nodes.size()) {idx = idx - nodes.size();}
		numberset ttm = nodescopy.get(idx);
		ttm.setori();
		if (idx!=0) {
		if (ttm.returnstart() == nodescopy.get(idx-1).returnend() || ttm.returnend() == nodescopy.get(idx-1).returnstart()) {}
		else {ttm.revertori();}
		}
		else {
			// Index 0's predecessor in the cycle is the last edge.
			if (ttm.returnstart() == nodescopy.get(nodescopy.size() - 1).returnend() || ttm.returnend() == nodescopy.get(nodescopy.size() - 1).returnstart()) {}
			else {ttm.revertori();}
		}
	}
	boolean secondcheck = true;boolean ifsecond = false;
	// With a single oriented edge that edge is the anchor, which matches its copy by construction,
	// so no second anchor is sought.
	if (numberori == 1) {secondcheck = false;}
	for (int w = 0;w < nodes.size();w++ ) {
		if (nodes.get(w).ifori() == true) {
			if (nodes.get(w).returnstart() == nodescopy.get(w).returnstart()) {
				numberoforientinsamedir1 += 1;
			}
			else {
				// The first oriented edge whose start differs from its copy's becomes the anchor
				// of a second pass counted in numberoforientinsamedir2.
				if (secondcheck) {secondidx = w;secondcheck = false;ifsecond = true;}
			}
		}
	}
	if (ifsecond) {
		nodescopy = new ArrayList<numberset>();
		for (int n = 0;n<nodes.size();n++) {
			numberset n1 = new numberset(nodes.get(n).getx(),nodes.get(n).gety());
			nodescopy.add(n1);
		}
		nodescopy.get(secondidx).setori();
		if (nodescopy.get(secondidx).returnstart() != nodes.get(secondidx).returnstart()) {nodescopy.get(secondidx).revertori();}

		for (int w = 1;w < nodes.size();w++) {
			int idx = w+secondidx;
			if (idx>=nodes.size()) {idx = idx - nodes.size();}
			numberset ttm = nodescopy.get(idx);
			ttm.setori();
			if (idx!=0) {
			if (ttm.returnstart() == nodescopy.get(idx-1).returnend() || ttm.returnend() == nodescopy.get(idx-1).returnstart()) {}
			else {ttm.revertori();}
			}
			else {
				if (ttm.returnstart() == nodescopy.get(nodescopy.size() - 1).returnend() || ttm.returnend() == nodescopy.get(nodescopy.size() - 1).returnstart()) {}
				else {ttm.revertori();}
			}
			
		}
		for (int w = 0;w < nodes.size();w++) {
			if (nodes.get(w).ifori() == true) {
				if (nodes.get(w).returnstart() == nodescopy.get(w).returnstart()) {
					numberoforientinsamedir2 += 1;
				}
			}
		}
	}
	}
}
}
