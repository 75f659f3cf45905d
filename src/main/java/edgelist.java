import java.util.ArrayList;
import java.util.HashSet;
import java.util.Stack;

/** This class is used to store the edges of a matrix in an array and record their order. 
 * It has a List<numberset> with the name alledges that stores all edges, 
 * a List<numberset> with the name pathedges that stores the 
 * current path of the algorithm that does not make cycles, 
 * and a List<numberset> with the name branchedges used to record the edges that used in the construction of branches.
 * There is also an integer variable branchingcount that counts the number of branches created.
 **/

public class edgelist{
	//this is an temp array for the store of all edges.
	public ArrayList<numberset> alledges = new ArrayList<>();
	//this indicates the signal that it is ended.
	private boolean endsign = false;
	//this stores the path of the current algorithm.
	public ArrayList<numberset> pathedges = new ArrayList<>();
	//this stores the branches of the edges in the current algorithm
	public ArrayList<numberset> branchedges = new ArrayList<>();
	//this temp adjmatrix for the edges.
	boolean[][] edgelistmatrix;
	//this records the number of branches.
	int branchingcount = 0;
	//the vertices of the edges that are used
	public HashSet<Integer> usednumberset = new HashSet<>();
	//the vertices of the edges that are not used
	public HashSet<Integer> unusednumberset = new HashSet<>();
	//this is the note of the signal of the number of branch.
	int branchnumbernote = 0;
	//this is the stack of the branch numbers.
	Stack<Integer> st =new Stack<>();
	
	public boolean ifcontinue() {
		if (branchingcount<=2) {
			return false;
		}else {

			return false;
		}

	}
	/**
	 * Edges are appended without a duplicate check, and alledges keeps insertion order until
	 * sortfromcircle reorders it.
	 */
	public void add(numberset edge) {
		alledges.add(edge);
	}
	public void orientcase() {
		branchnumbernote = 1;
	}
	/**
	 * Returns the first stored edge that thesameas matches, or null when none does. With ifadd
	 * set, it also raises that stored edge's howmanycirclein by one.
	 */
	public numberset returnedge(numberset wanted, boolean ifadd) {
		for (int ij = 0;ij<alledges.size();ij++) {
			if (alledges.get(ij).thesameas(wanted)) {
				if (ifadd) {
					alledges.get(ij).howmanycirclein++;
				}
				return alledges.get(ij);
			}
		}
		return null;
		
	}
	//rebranching
	public void returntolastbranch() {
		int countstep = pathedges.size()-1;
		
		do {
			numberset nummtem = pathedges.get(countstep);
			if (nummtem.returnstatus() == 0) {
				pathedges.get(countstep).cleanorient();
				pathedges.remove(countstep);
				countstep--;
			}else if (nummtem.returnstatus() >= 2) {

				pathedges.get(countstep).cleanorient();		
				pathedges.remove(countstep);
				branchedges.remove(branchedges.size()-1);	
				countstep--;
			}else if (nummtem.returnstatus() == 1) {

				// The status-1 edge stays on the path with its orientation flipped. Its copynum is
				// set to 0, so findidxofthetop no longer matches it.
				nummtem.revertori();
				nummtem.branchonce();
				nummtem.copynum = 0;
				if (countstep == 0) {
				branchingcount++;
				}else if (branchedges.size() ==1) {
				branchingcount++;
				}
				return;
			}else if (pathedges.size()==0) {
				endsign = false;
				return;
			}
		} while (countstep>=0);
		
	}
	public boolean ifend() {
		return endsign;
	}
	//this branches the edges so it can bring it to the next step.
	public void branchedge() {
		
		// Picks the first edge in alledges that is not on the path and has ifcantdo set. alledges
		// must not be empty, because get(0) runs before any size check.
		int ij = 0;
		do {
			numberset nummtem = alledges.get(ij);
			if (!searchlist(nummtem)&&nummtem.ifcantdo) {
				bransub(ij, nummtem);
				return;
			}
			
		}while (++ij<alledges.size());
		
	}
	public void bransub(int idx, numberset edge) {
		// Branching on the first edge of alledges counts as a new branch. Once the count reaches
		// 3, the end sign is set.
		if (idx==0) addbra();
		ifbranchingcount3();

		dobra(edge);
		
	}
	public void addbra() {

		branchingcount++;
	}
	public void ifbranchingcount3() {
		if (branchingcount>=3) {
			endsign = true;
		}
	}
	public void ifbranchingcount2() {
		if (branchingcount>=2) {
			endsign = true;
		}
	}
	/**
	 * The numbers pushed on st rise by one on each call and are stamped as copynum. For example,
	 * after orientcase the first call gives 2 and the next gives 3.
	 */
	public void dobra(numberset edge) {
		edge.setori();
		edge.branchonce();
		pathedges.add(edge);
		branchedges.add(edge);
		branchnumbernote++;
		st.push(branchnumbernote);
		edge.copynum = branchnumbernote;
		
	}
	private boolean searchlist(numberset nummtem) {
	
		for (int i = 0; i < pathedges.size();i++ ) {
			if (pathedges.get(i).thesameas(nummtem)) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Only the first matching edge that is not yet oriented is changed. An edge that is absent or
	 * already oriented leaves the path untouched. Any other noteforstatus value still appends the
	 * edge but keeps its old status.
	 */
	public void orientedge(numberset wanted, int noteforstatus, circle thecircle) {

		for (int ij = 0;ij<alledges.size();ij++) {

			numberset nummtem = alledges.get(ij);
			if (nummtem.thesameas(wanted)&& !nummtem.ifori()){
				
				nummtem.setori();
				if (nummtem.returnstart() == wanted.returnstart()) {

					nummtem.revertori();
					nummtem.orionce();
				}
				
				if (noteforstatus == 1) {
					nummtem.statusvalue=1;
					nummtem.complete = thecircle.complete();
				}else if (noteforstatus == 2) {
					nummtem.statusvalue=2;
					nummtem.complete = thecircle.complete()  ;
				}else if (noteforstatus == 3) {
					nummtem.statusvalue=3;

					nummtem.complete = thecircle.complete();
				}
				pathedges.add(nummtem);
				return;
			}
		}
		
	}
	/**
	 * The matrix is sized by testgraphview.dimension, so every edge index must be below it. An
	 * oriented edge sets only start->end, and an unoriented one leaves both cells false.
	 */
	public boolean[][] loadtoadj() {
		boolean[][] batem = new boolean[testgraphview.dimension][testgraphview.dimension];
		for (int i=0;i<alledges.size();i++) {
			numberset numtem1 = alledges.get(i);
			if (numtem1.ifori()) { 
			batem[numtem1.returnend()][numtem1.returnstart()] = false;
			batem[numtem1.returnstart()][numtem1.returnend()] = true;	
			}else {
				batem[numtem1.returnend()][numtem1.returnstart()] = false;
				batem[numtem1.returnstart()][numtem1.returnend()] = false;
			}
		}
		return batem;
	}
	
	public void printalledge() {
		System.out.println("----------this is the edges-------------");
		for (int v= 0;v<alledges.size();v++) {
			alledges.get(v).printed();
		}
		System.out.println();
		System.out.println("----------this is the edges-------------");
		
	}
	public void printpathedge() {
		int countnumber = 0;
		for (int l=0;l<pathedges.size();l++) {
			if (l!=0) {
			pathedges.get(l).printalready();
			}else if (l==0) {
				System.out.print(pathedges.get(l).printalreadyfirst());
			}

			if (pathedges.get(l).statusvalue == 1) {
				System.out.print(pathedges.get(l).complete);
			}else if (pathedges.get(l).statusvalue == 2) {
					if (++countnumber ==2) {
					countnumber = 0;
					System.out.print(pathedges.get(l).complete);
					}
				
				
			}else if (pathedges.get(l).statusvalue == 3) {
				System.out.print(pathedges.get(l).complete);
			}
		

		}
	}
	/**
	 * Only the first path edge uses the printalreadyfirst text. Status-2 edges add their complete
	 * text only every second time: three of them contribute only the second one's.
	 */
	public String repathedge() {
		String pathedd = "";
		int countnumber = 0;
		for (int l=0;l<pathedges.size();l++) {
			if (l!=0) {
			pathedd += pathedges.get(l).returnalready();
			}else if (l==0) {
				pathedd += pathedges.get(l).printalreadyfirst();
			}
			if (pathedges.get(l).statusvalue == 1) {
			pathedd +=pathedges.get(l).complete;
			}else if (pathedges.get(l).statusvalue == 2) {
					if (++countnumber ==2) {
					countnumber = 0;
					pathedd +=(pathedges.get(l).complete) ;
					}
			}else if (pathedges.get(l).statusvalue == 3) {
				pathedd +=pathedges.get(l).complete;
			}
		}
		return pathedd;
	}
	public void usednumberset() {
		usednumberset = new HashSet<>();
		for (int l=0;l<alledges.size();l++) {
			if(alledges.get(l).ifthisisused) {
				usednumberset.add(alledges.get(l).getx());
				usednumberset.add(alledges.get(l).gety());
			}
		}

	}
	public void unusednumberset() {
		unusednumberset = new HashSet<>();
		for (int l=0;l<alledges.size();l++) {
			if(!alledges.get(l).ifthisisused) {
				unusednumberset.add(alledges.get(l).getx());
				unusednumberset.add(alledges.get(l).gety());
			}
		}
	}
	/**
	 * Lists vertices that occur only in unused edges. They are shown 1-based, so vertex 0 prints
	 * as 1, with commas between items and none at the end.
	 */
	public String retnnonused() {
		usednumberset();
		unusednumberset();
		String stnonuse = "These vertices are not used: ";
		
		for (Integer i:usednumberset) {
			unusednumberset.remove(i);
		}
		int count =0;
		for (Integer i:unusednumberset) {
			count++;
			stnonuse+=(i+1);
			if(count != unusednumberset.size()) {
				stnonuse +=(",");
			}
			
		}
		
		return stnonuse;
	}
	/**
	 * Same text as repathedge, but starting at idxofstart. printalreadyfirst is used only when
	 * idxofstart is 0.
	 */
	public String reshortpathedge(int idxofstart) {
		String pathedd = "";
		int countnumber = 0;
		for (int l=idxofstart;l<pathedges.size();l++) {
			if (l!=0) {
			pathedd += pathedges.get(l).returnalready();
			}else if (l==0) {
				pathedd += pathedges.get(l).printalreadyfirst();
			}
			if (pathedges.get(l).statusvalue == 1) {
			pathedd +=pathedges.get(l).complete;
			}else if (pathedges.get(l).statusvalue == 2) {
					if (++countnumber ==2) {
					countnumber = 0;
					pathedd +=(pathedges.get(l).complete) ;
					}
			}else if (pathedges.get(l).statusvalue == 3) {
				pathedd +=pathedges.get(l).complete;
			}
		}
		return pathedd;
	}
	
	/**
	 * Returns 0 both when nothing matches and when index 0 matches.
	 */
	public int findidxofthetop(int branchnumber) {
		for(int i = 0;i<pathedges.size();i++) {
			if (pathedges.get(i).copynum == branchnumber) {
				return i;
			}
		}
		return 0;
	}
	/**
	 * Selection sort, descending by howmanycirclein. alledges must not be empty. Because >= keeps
	 * the last tie, counts [2,1,2] come out as index 2, index 0, then index 1.
	 */
	public void sortfromcircle() {
	
		ArrayList<numberset> edtem = new ArrayList<numberset>();
		

		do {
			int bignum = alledges.get(0).howmanycirclein;
			int idxx = 0;
			for(int iid = 0;iid<alledges.size();iid++) {
				if (alledges.get(iid).howmanycirclein >= bignum) {
					bignum = alledges.get(iid).howmanycirclein;
					idxx = iid;
				}
			}

			edtem.add(alledges.get(idxx));
			alledges.remove(idxx);
		}while(alledges.size() !=0);
		alledges = edtem;
		
	}
	/**
	 * An edge not present in both directions of temforpart is oriented to follow the direction
	 * that is present, then marked undone and used.
	 */
	public void checkexistori(boolean[][] temforpart) {
        for(int m=0;m<alledges.size();m++) {
              numberset w = alledges.get(m);
              int ttx = w.getx();
              int tty = w.gety();
              if (!temforpart[ttx][tty] ||!temforpart[tty][ttx]) {
              w.setori();
              if (temforpart[ttx][tty]) {
                    if (ttx != w.returnstart()) {
                          w.revertori();
                    }
              }else if(temforpart[tty][ttx]) {
                    if (ttx != w.returnend()) {
                          w.revertori();
                    }
              }
              
              w.setundo();
              w.ifthisisused = true;
              }
           }
        }
	/**
	 * Returns 0 when the path already covers all edges or every edge is oriented. Otherwise it
	 * returns 1, even when no edge qualified for branching.
	 */
	public int branchramdomly() {
		if (pathedges.size() >= alledges.size()) {
			return 0;
		}
		int numberofallori = 0;
		for (int i = 0;i<alledges.size();i++) {
			if (alledges.get(i).ifori()) {
				numberofallori++;
			}
		}
		if (numberofallori==alledges.size()) return 0;

		for(int m=0;m<alledges.size();m++) {
			numberset edge = alledges.get(m);
			if (!searchlist(edge)&&edge.ifcantdo) {
				dobra(edge);
				break;
			}
		}
		return 1;
	}
	


}
