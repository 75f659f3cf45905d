/*
 * A Swing window for building a graph as an adjacency matrix and testing it three ways. The Test
 * button checks a fully oriented graph for semi-transitivity. For a partly oriented graph it tests
 * the oriented part and then tries orientations of the two-way edges. The smart test runs a cycle
 * and branch search that writes a numbered proof, and the comparability test checks vertex
 * neighbourhoods of a non-directed graph. All methods and listeners share the static adjm and
 * dimension, and setlayoutmatrixbutton rebuilds the clickable grid after either changes. Graphs
 * load from and save to text files of '0'/'1' rows.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The frame is its own ItemListener, so the two radio buttons built below switch the static
 * isoriented flag that every matrix button reads when clicked.
 */
public class testgraphview extends JFrame implements ItemListener{

	/**
	 * Copy of adjm with every two-way pair removed, built in origintest before the partial
	 * semi-transitivity test.
	 */
	static boolean[][] temforpart=null;
	/**
	 * Vertex count used by nearly every loop instead of adjm.length, so it must match adjm's size;
	 * the add and subtract listeners change it around the resize.
	 */
	public static int dimension ;
	/**
	 * Text shown by the comparability dialog; comparabilityListener resets it to this header on
	 * each run and appends one line per failing vertex.
	 */
	static String non_comparability_neighborhood="Non-comparability neighborhood(s): \n";
	/**
	 * Full proof text built by findallcircleandbranching; each run starts it again at "1. ".
	 */
	static	String thetextofproof="";
	/**
	 * Shorter proof built alongside; after a branch it takes only the path from deleteinx onward.
	 */
	static	String theshorterproof="";
	/**
	 * Index in eedd.pathedges of the edge moved at the last branch; zero means no branch yet, so
	 * the shorter proof records the full path.
	 */
	static	int deleteinx=0;
	static long end;
	static long start;
	/**
	 * Shared matrix: true at both [i][j] and [j][i] is a non-oriented edge, true at only [i][j] is
	 * an edge oriented from i to j.
	 */
	public static boolean[][] adjm;
	/**
	 * Set by findallcircleandbranching to whether every edge is two-way.
	 */
	static boolean ifitisnonori=true;
	int non_comparability_neighbor=-1;
	/**
	 * Two-way edges of adjm as numberset pairs with start below end, filled by letitoriented.
	 */
	public ArrayList<numberset> set1=new ArrayList<numberset>();
	edgelist eedd=new edgelist();
	ArrayList<circle> cr1=new ArrayList<circle>();
	public double starttesttime;
	/**
	 * Reset to true at the start of each search; while it stays true, a failed check ends the loop
	 * instead of returning to the last branch.
	 */
	static boolean ifthereisnobranch=true;
	/**
	 * Chosen by the radio buttons; decides whether a clicked cell sets one direction or both.
	 */
	public static boolean isoriented=false;
	public static int countedgetimes;
	/**
	 * Set to the last line number of the proof when a search finishes without a witness.
	 */
	public  int linesofproof=0;
	/**
	 * When false at a failed check, the proof is cut back before its last 'O' and the result line
	 * is labelled E instead of S or C.
	 */
	static boolean currentiferror=true;
	/**
	 * The proof counter starts at 1 and grows once per result line, so this counts result lines;
	 * two failed checks give 3 - 1 = 2.
	 */
	public int howmanylines() {
		return linesofproof-1;
	}	
	/**
	 * Stores the caller's array itself, not a copy, so later edits through either reference are
	 * seen by both.
	 */
	public void loadadj(boolean [][]matrix) {
		adjm=matrix;
	}
	/**
	 * The dialog is modal, so setVisible(true) at the end blocks the caller until cancel disposes
	 * it.
	 */
	private static void showCustomDialog(Frame owner,Component parentComponent) {

		JDialog dialog = new JDialog(owner, "the proof of non-word-representable graph",true);
		dialog.setSize(1200, 600);
		dialog.setResizable(true);
		dialog.setLocationRelativeTo(parentComponent);

				JButton cancelbtn=new JButton("cancel");
				cancelbtn.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						dialog.dispose();
					}
				});
				
				JButton shortbtn=new JButton("Do you want a shorter proof");
				shortbtn.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Opens the shorter proof on top; this dialog stays open behind it until
						// that one is closed.
						showsDialog(owner,owner);
					}
				});
				
				JTextArea textArea1=new JTextArea();
				JScrollPane scrollPane=new JScrollPane(textArea1);
				// The text is read once while the dialog is built; later changes to thetextofproof
				// do not reach an open dialog.
				textArea1.append(thetextofproof);
				
				JPanel panel=new JPanel();
				panel.setLayout(new BorderLayout());
				panel.add(scrollPane,BorderLayout.CENTER);
				
				JPanel buttonPane=new JPanel();
				buttonPane.add(shortbtn);
				buttonPane.add(cancelbtn);
				panel.add(buttonPane,BorderLayout.SOUTH);
				
				dialog.setContentPane(panel);
				dialog.setVisible(true);
	}
	/**
	 * Same layout as showCustomDialog but shows theshorterproof and offers only cancel.
	 */
	private static void showsDialog(Frame owner,Component parentComponent) {

		JDialog dialog = new JDialog(owner, "A proof of non-word-representable graph",true);
		dialog.setSize(1200, 600);
		dialog.setResizable(true);
		dialog.setLocationRelativeTo(parentComponent);

				JButton cancelbtn=new JButton("cancel");
				cancelbtn.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						dialog.dispose();
					}
				});
				
				JTextArea textArea2=new JTextArea();
				textArea2.append(theshorterproof);
				JPanel panel=new JPanel();
				JScrollPane scrollPane1=new JScrollPane(textArea2);
				panel.setLayout(new BorderLayout());
				panel.add(scrollPane1,BorderLayout.CENTER);
				
				JPanel buttonPane=new JPanel();
				buttonPane.add(cancelbtn);
				panel.add(buttonPane,BorderLayout.SOUTH);
				
				dialog.setContentPane(panel);
				dialog.setVisible(true);
	}
	/**
	 * Shows the neighbourhood list built by comparabilityListener in a modal dialog.
	 */
	private static void showComparabilityDialog(Frame owner,Component parentComponent) {

		JDialog dialog = new JDialog(owner, "Comparability of the graph",true);
		dialog.setSize(1200, 600);
		dialog.setResizable(true);
		dialog.setLocationRelativeTo(parentComponent);

				JButton cancelbtn=new JButton("cancel");
				cancelbtn.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						dialog.dispose();
					}
				});
				
				JTextArea textArea2=new JTextArea();
				textArea2.append(non_comparability_neighborhood);
				JPanel panel=new JPanel();
				JScrollPane scrollPane1=new JScrollPane(textArea2);
				panel.setLayout(new BorderLayout());
				panel.add(scrollPane1,BorderLayout.CENTER);
				
				JPanel buttonPane=new JPanel();
				buttonPane.add(cancelbtn);
				panel.add(buttonPane,BorderLayout.SOUTH);
				
				dialog.setContentPane(panel);
				dialog.setVisible(true);
	}
	/**
	 * Searches for an orientation of adjm that passes testsemipart, using the cycle and edge lists
	 * from an undirected copy. Each pass tests the edge list's current orientation. On success
	 * ccll.search may return a witness edge list, which ends the call. On failure the path and
	 * result are appended to both proofs, the latest branch is popped and marked moved, and the
	 * list returns to that branch. Returns null when eedd.ifend() stops the loop or no branch is
	 * left, after adding the running time and unused vertices.
	 */
	public edgelist findallcircleandbranching() {
		ifthereisnobranch=true;
		System.out.println("------------now it is the proof:----z-----");
		// Cycles are searched on an undirected copy so that direction does not hide them.
		boolean[][] nonoriadjmatrix=replicatematrix(adjm);
			clearorientation(nonoriadjmatrix);
		inputmatrix im2=new inputmatrix(nonoriadjmatrix);
		// Checked on the original adjm, not the undirected copy, so a graph with any one-way edge
		// gives false.
		ifitisnonori=testifnotoriented(adjm);		//to test if all the edges are non-oriented
		im2.calpowermatrixcircles();
		eedd=im2.returnedgelist();
		circlelist ccll=im2.returncirclelist();
		eedd.checkexistori(adjm);
		ccll.printcirclelist();
		eedd.printalledge();
		
		String shtor="";
		// Both proofs and the counters are reset so that a second run does not add to the text of
		// the first.
		thetextofproof="1. ";
		theshorterproof="1. ";
		deleteinx=0;
		int linenote=1;
		countedgetimes=0;
		// The edge list is switched into orientcase only when at least one edge already has a
		// direction.
		if(!ifitisnonori)
			eedd.orientcase();
			do{
				// The edge list's present choice of directions is turned back into a matrix and
				// tested against the original adjm.
				String theresultoftest=	testsemipart(eedd.loadtoadj(),adjm);
				if(theresultoftest==("This graph is already fully oriented and it is semi-transitive"))
				{	currentiferror=true;
					// A passing orientation ends the search only if the cycle list accepts it; a
					// null result lets the loop continue with ifend.
					edgelist ed12=ccll.search(eedd);
					if(ed12!=null)
					{
						return ed12;
					}
				}
				else{
						eedd.printpathedge();
						// After the first branch the shorter proof keeps only the path edges from
						// the moved edge onward.
						if(deleteinx!=0)
						{
						theshorterproof+=eedd.reshortpathedge(deleteinx);
						}
						else
							theshorterproof+=eedd.repathedge();
						thetextofproof+=eedd.repathedge();
						
						// Cuts each proof at the character before its last 'O' and adds a space;
						// for "ab O12" the 'O' is at index 3, substring(0,2) keeps "ab", giving
						// "ab ".
						if(currentiferror==false)
						{
							for(int p=thetextofproof.length()-1;p>0;p--){
								if(thetextofproof.charAt(p)=='O'){
									thetextofproof=thetextofproof.substring(0,p-1)+" ";
									break;
							}
							}
							for(int p=theshorterproof.length()-1;p>0;p--){
								if(theshorterproof.charAt(p)=='O'){
									theshorterproof=theshorterproof.substring(0,p-1)+" ";
									break;
							}
							}
							currentiferror=true;
							
							// The first 12 characters of the result message are dropped and the
							// rest becomes the E line.
							shtor=theresultoftest.substring(12);
							System.out.println("E:"+shtor);
							System.out.println("E:"+theresultoftest);
							linenote++;
							thetextofproof+="E:"+shtor+"\n";
							theshorterproof+="E:"+shtor+"\n";	

						}
						else if(theresultoftest.charAt(2)!='c')//current is s
						{
							shtor=theresultoftest.substring(12);
							System.out.println("S:"+shtor);
							System.out.println("S:"+theresultoftest);
							linenote++;
							thetextofproof+="S:"+shtor+"\n";
							theshorterproof+="S:"+shtor+"\n";	

						}
						else {
							shtor=theresultoftest.substring(8);
							System.out.println("C:"+shtor);
							System.out.println("C:"+theresultoftest);	
							linenote++;
							thetextofproof+="C:"+shtor+"\n";
							theshorterproof+="C:"+shtor+"\n";	
						}
						// The popped branch number is mapped to its edge index, that edge is
						// marked moved, and "n. MCk " opens the next proof line, whose result is
						// appended on the next pass.
						if(!eedd.st.empty())
						{
							int branchnumber=eedd.st.pop();
							// Branch 1 in a graph whose edges are all two-way ends the search
							// here.
							if(branchnumber==1&&(testifnotoriented(adjm)))
								break;
							deleteinx=eedd.findidxofthetop(branchnumber);
							eedd.pathedges.get(deleteinx).setmovestatus();
							System.out.print("MC"+branchnumber+" ");
							thetextofproof+=linenote+". "+"MC"+branchnumber+" ";
							theshorterproof+=linenote+". "+"MC"+branchnumber+" ";
						}
							if(ifthereisnobranch)
								break;
							eedd.returntolastbranch();
					}
			}while(eedd.ifend()!=true);
			end=System.currentTimeMillis();	
			System.out.println("time is：" + (end-start)+"ms");
			thetextofproof+="Running time is："+(end-start)+"ms"+"\n";
			theshorterproof+="Running time is："+(end-start)+"ms"+"\n";
			// The unused-vertices line is added to both proofs when retnnonused does not return
			// the same string as the bare header.
			if(eedd.retnnonused()!="These vertices are not used: ")
			{
				thetextofproof+=eedd.retnnonused();
				theshorterproof+=eedd.retnnonused();

			}
			linesofproof=linenote;
			return null;
	}
	
	
	
	/**
	 * Because the dialog is modal, the proof is printed to the console only after the user closes
	 * it.
	 */
	public void printafterbranching() {
		showCustomDialog(this,this);
	     System.out.println();  
	     
	     System.out.println(thetextofproof);   
	}
	public void printComparability() {
		showComparabilityDialog(this,this);
	}
	/**
	 * Returns a copy holding only the one-way edges; the argument itself is left unchanged.
	 */
	public boolean[][] clearnonorientededge(boolean[][] matrix) {
		boolean[][] alloriadjmatrix=replicatematrix(matrix);	
		clearnonorientation(alloriadjmatrix);
	 return	alloriadjmatrix;
	}
	
	/**
	 * Makes every edge two-way in place; walking the upper triangle visits each pair once, so
	 * [0][2] alone true sets both [0][2] and [2][0].
	 */
	public void clearorientation(boolean[][]matrix) {	
		for(int row = 0; row < dimension; ++row){
			for(int col = row + 1; col < dimension; ++col){
				if(matrix[row][col]||matrix[col][row])
					matrix[row][col]=matrix[col][row]=true;
			}
		}
	}
	/**
	 * Removes every two-way pair in place and keeps one-way edges, the opposite of
	 * clearorientation.
	 */
	public void clearnonorientation(boolean[][]matrix) {	
		for(int row = 0; row < dimension; ++row){
			for(int col = row + 1; col < dimension; ++col){
				if(matrix[row][col]&&matrix[col][row])
					matrix[row][col]=matrix[col][row]=false;
			}
		}
	}
	
	/**
	 * calpowermatrix2 runs first, then up to dim-2 calpowermatrix steps. Null means the graph is
	 * semi-transitive, "1" means keep going, and any other text is the reason it is not. When
	 * dim < 3 or every step returns "1" the graph is semi-transitive too.
	 */
	public String testsemi(boolean[][]adjmm){
		inputmatrix im1=new inputmatrix(adjmm);
        im1.calpowermatrix2();
        for(int vv=3;vv<=im1.dim;vv++) {
        	String temcal=im1.calpowermatrix();
        	if(temcal==null)
        		return "This graph is already fully oriented and it is semi-transitive";
        	else if(temcal!="1")
        		return temcal;
        }
        return "This graph is already fully oriented and it is semi-transitive";
	}
	/**
	 * Same steps as testsemi, but inputmatrix also receives the original matrix; with dim below 3
	 * the loop is skipped and the passing text is returned.
	 */
	public String testsemipart(boolean[][]adjmm,boolean[][]adjmmori){
		inputmatrix im1=new inputmatrix(adjmm,adjmmori);
        im1.calpowermatrix2();
        for(int vv=3;vv<=im1.dim;vv++) {
        	String temcal=im1.calpowermatrix();
        	if(temcal==null)
        		return "This graph is already fully oriented and it is semi-transitive";
        	else if(temcal!="1")
        		return temcal;
        }
        return "This graph is already fully oriented and it is semi-transitive";
	}
	/**
	 * Fresh dimension by dimension copy; only the first dimension rows and columns are read, so
	 * the argument must be at least that large.
	 */
	public boolean[][] replicatematrix(boolean matrix[][]){
		boolean[][] copy=new boolean[dimension][dimension];	
		for (int row = 0; row < dimension; ++row) {
			for (int col = 0; col < dimension; ++col) {		
				if(matrix[row][col]) {
					copy[row][col]=true;	
				}
				else
					copy[row][col]=false;
			}
		}
		return copy;
	}
	/**
	 * Lists each two-way pair once with row below col; [0][1] and [1][0] both true give one
	 * numberset(0,1).
	 */
	public ArrayList<numberset> findnonoriented(boolean[][] matrix) {
		ArrayList<numberset> setnew=new ArrayList<numberset>();
		 for(int row = 0; row < dimension; ++row){
				for(int col = row + 1; col < dimension; ++col){
					if(matrix[row][col]==true&&matrix[col][row]==true)
						{
						numberset nm=new numberset(row,col);
						setnew.add(nm);
						}
				}
			}
		 return setnew;
	}
	/**
	 * Tries the 2^k orientations of the k two-way edges. Each pass clears adjmrep[end][start] for
	 * every pair, keeping one direction per pair. The first orientation that testsemi passes
	 * replaces adjm, the grid is rebuilt and the loop stops. If the last pass also fails, the user
	 * is offered the branching proof. Between passes the pair directions are stepped like a binary
	 * counter.
	 */
	public void letitoriented() {
		set1=findnonoriented(adjm);
		for(int idl=0;idl<set1.size();idl++)
			set1.get(idl).setori();
		int allline=set1.size();
		// For k = 3 two-way edges this gives 8 passes.
		int allsit=(int) Math.pow(2,allline);
		double cot=0;
		for(int po=0;po<allsit;po++) {
			// A fresh copy each pass keeps the previous pass's deletions from carrying over.
			boolean[][]adjmrep=replicatematrix(adjm); 
				for(int idl=0;idl<set1.size();idl++) {
					int temx=set1.get(idl).returnstart();
					int temy=set1.get(idl).returnend();
					adjmrep[temy][temx]=false;
				}

		if(testoriented(adjmrep)) {
		String result=testsemi(adjmrep);
	      if(result==("This graph is already fully oriented and it is semi-transitive")) {
	    	    adjm=adjmrep;
	    	    setlayoutmatrixbutton();
	    		double endtesttime = System.currentTimeMillis();
	    		System.out.println("test ori Running time is："+(endtesttime-starttesttime)+"ms");
				JOptionPane.showMessageDialog(null,"This graph is now fully oriented and it is semi-transitive");
	    	  break;
	    }
	      else if(po==allsit-1) {
				double endtesttime = System.currentTimeMillis();
	    		System.out.println("test ori Running time is："+(endtesttime-starttesttime)+"ms");
	    		  int comfirmdia=JOptionPane.showConfirmDialog(null,"This graph is not word-representable do you want to print the proof?");
	    			if(comfirmdia==JOptionPane.YES_OPTION) {
	    					start = System.currentTimeMillis();
	    				findallcircleandbranching();
	    				printafterbranching();
	    		}
	      }
	    
	      System.out.println(cot+=1);	
		}
		// Scanning from the last pair, each copynum of 1 is reset to 0 and its direction flipped
		// (a carry), and the first 0 becomes 1, is flipped, and stops the scan; copynums 0,1,1
		// become 1,0,0.
		for(int o=allline-1;o>=0;o--)//from the end to the start
		{		if(set1.get(o).copynum==0)//if there is still right representation
			{set1.get(o).copynum=1;//then revert it
			set1.get(o).revertori();
			break;
			}
			
		else 
			{if(set1.get(o).copynum==1){		
				set1.get(o).copynum=0;//then revert it
				set1.get(o).revertori();
					}
				}		
		}
		}
	}

	/**
	 * True when no pair is two-way, so a matrix with no edges also counts as oriented.
	 */
	public boolean testoriented(boolean[][] matrix) {
		 for(int row = 0; row < dimension; ++row){
				for(int col = row + 1; col < dimension; ++col){
					if(matrix[row][col]==true&&matrix[col][row]==true)
						return false;
				}
			}
		 return true;
	}
	/**
	 * True when every edge present is two-way; [0][1] true with [1][0] false returns false, and an
	 * edgeless matrix returns true.
	 */
	public boolean testifnotoriented(boolean[][] matrix) {
		 for(int row = 0; row < dimension; ++row){
				for(int col = row + 1; col < dimension; ++col){
					if(matrix[row][col]==true||matrix[col][row]==true)
						{
						if(matrix[row][col]!=true||matrix[col][row]!=true)
							return false;
						}
				}
			}
		 return true;
	}
	/**
	 * Removes two-way pairs in place; the full scan meets each pair twice, but the second visit
	 * finds both cells already false.
	 */
	public void getorientpart(boolean[][] matrix) {
		 for(int row = 0; row < dimension; ++row){
				for(int col = 0; col < dimension; ++col){
					if(matrix[row][col]==true&&matrix[col][row]==true)
						matrix[row][col]=matrix[col][row]=false;
				}
			}
	}
	/**
	 * Handler of the Test button. An edgeless matrix only gets a message. A fully oriented graph
	 * is tested directly and the result shown. A partly oriented graph has its one-way part tested
	 * against adjm first; a failure there is reported, otherwise letitoriented tries orientations
	 * of the two-way edges.
	 */
	public void origintest() {
		boolean ifempty=true;
		for(int h=0;h<dimension;h++) {
			for(int h1=0;h1<dimension;h1++) {
				if(adjm[h][h1])
					ifempty=false;
			}
		}
		if(ifempty){
			JOptionPane.showMessageDialog(null,"The graph is null, please click on buttons in the adjancy matrix or load graphs");
		}
		else if(!ifempty) {
			starttesttime = System.currentTimeMillis();
			if(testoriented(adjm)) {
				String result=testsemi(adjm);
				if(result!=("This graph is already fully oriented and it is semi-transitive"))
					result="This fully oriented graph has "+result;
				JOptionPane.showMessageDialog(null,result);

	    		double endtesttime = System.currentTimeMillis();
	    		System.out.println("test ori Running time is："+(endtesttime-starttesttime)+"ms");

			}
			else {
				// keep only the oriented edges and test that part first
				temforpart=replicatematrix(adjm);
				getorientpart(temforpart);
				String result= testsemipart(temforpart,adjm);
				if(result!=("This graph is already fully oriented and it is semi-transitive"))
				{
					result="This partly oriented graph has "+result;
					JOptionPane.showMessageDialog(null,result);

		    		double endtesttime = System.currentTimeMillis();
		    		System.out.println("test ori Running time is："+(endtesttime-starttesttime)+"ms");
				}
				else
					letitoriented();
			}
		}
	}
	class testlisterner implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			origintest();
		}
	}
	/**
	 * dimension is raised first, then addmatrix grows adjm by one and the grid is rebuilt from
	 * both.
	 */
	class addlisterner implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			dimension++;
			addmatrix();
			setlayoutmatrixbutton();
		}}
	/**
	 * At zero vertices nothing changes. The grid is rebuilt before removematrix shrinks adjm,
	 * reading only the first dimension rows of the larger matrix.
	 */
	class subtractlisterner implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			if(dimension==0)
				return;
			dimension--;
			setlayoutmatrixbutton();
			removematrix();
			}
		}
	class clearlisterner implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			// A fresh all-false matrix of the current size drops every edge.
			adjm=new boolean[dimension][dimension];
			setlayoutmatrixbutton();
			}
		}
	class clearorientionlisterner implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			clearorientation(adjm);
			setlayoutmatrixbutton();
			}
		}
	/**
	 * Writes one line per row using adjm.length, not dimension, with '1' for an edge and '0'
	 * otherwise; the diagonal is always written as '0'.
	 */
	class saveListener implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			JFileChooser chooser=new JFileChooser();		
			FileNameExtensionFilter filter=new FileNameExtensionFilter("(*.txt)","txt");	 
			chooser.setFileFilter(filter);	 
			int option=chooser.showSaveDialog(null);
			if(option==JFileChooser.APPROVE_OPTION){
				File file=chooser.getSelectedFile(); 
				String fname=chooser.getName(file);
				// ".txt" anywhere in the name counts, so "a.txt.bak" is saved without an added
				// extension.
				if(fname.indexOf(".txt")==-1){
					file=new File(
                            chooser.getCurrentDirectory(),
                             fname+".txt");
				}
				String newLine = System.getProperty("line.separator");
				String content = "";
				for (int n3 = 0; n3 <adjm.length ; n3++) {
					for(int n13 = 0; n13 <adjm.length ; n13++) {
						if(n3!=n13) {
						if(adjm[n3][n13])
							content=content+'1';
						else
							content=content+'0';
						}else content=content+'0';
					}
					content+=newLine;
				}

				try {
					FileOutputStream fos = new FileOutputStream(file);
					// getBytes uses the platform's default charset, while loading reads with GBK;
					// for '0', '1' and line breaks the bytes are the same.
					byte[] contentInBytes = content.getBytes();
					fos.write(contentInBytes);
					fos.close();
				} 
				catch (IOException e1) {
					System.err.println("IO异常");
	                e1.printStackTrace();
	                
				}
			}
			}
		}
	/**
	 * Loads a matrix from a text file with one row per line. The first line's length sets both
	 * size and dimension, and each later line fills the next row. Characters other than '0' and
	 * '1' leave their cell false. A longer line or an extra row throws inside the try, and the old
	 * matrix and size are put back.
	 */
	class loadListener implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			JFileChooser jfc=new JFileChooser();  
	        jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);  
	        jfc.showDialog(new JLabel(), "choose");  
	        File file=jfc.getSelectedFile();
	        System.out.println(file);
	        boolean[][] oldadjm=adjm;
	        int olddimension=dimension;
	        try {
	            String encoding="GBK";
	            if (file.isFile() && file.exists()){ 
	                try (InputStreamReader read = new InputStreamReader(
	                new FileInputStream(file), encoding)) {
	                BufferedReader bufferedReader = new BufferedReader(read);
	                String lineTxt = null;
	                int xlincheck=0;
	                // A line shorter than the first leaves the rest of its row false;
	                // "010","101","010" gives a 3 by 3 path through vertex 1.
	                while((lineTxt = bufferedReader.readLine()) != null){
	                	if(xlincheck==0)
	                	{
	                		adjm=new boolean[lineTxt.length()][lineTxt.length()];
	                		dimension=lineTxt.length();
	                	}
	                    System.out.println(lineTxt);
	                	for(int l=0;l<lineTxt.length();l++) {
	                		if(lineTxt.charAt(l)=='1')
	                			adjm[xlincheck][l]=true;
	                		else if(lineTxt.charAt(l)=='0')
	                			adjm[xlincheck][l]=false;
	                	}
	                	xlincheck++;
	                }
	                }
	                for (int n=0;n<adjm.length;n++) {
	                	for (int n1=0;n1<adjm.length;n1++){ 
	                		System.out.print(adjm[n][n1]+" "); 
	                		}
	                	System.out.println(); 
	                	}
	            }else{
	                System.out.println("找不到指定的文件");
	            }
	        } catch (Exception e1) {
	            System.out.println("读取文件内容出错");
	            e1.printStackTrace();
	            adjm=oldadjm;
	            dimension=olddimension;
	        }
	        // The matrix view is rebuilt even when reading failed, from the matrix held before it.
	        setlayoutmatrixbutton();
	      	repaint();
		}
	}	
	/**
	 * Handler of the smart test. On a witness adjm takes its orientation and the grid shows it.
	 * Without one the user may open the proof dialog.
	 */
	class checkListener implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			boolean ifempty=true;
			for(int h=0;h<dimension;h++) {
				for(int h1=0;h1<dimension;h1++) {
					if(adjm[h][h1])
						ifempty=false;
				}
			}
			if(ifempty) {
				JOptionPane.showMessageDialog(null,"The graph is null, please click on buttons in the adjancy matrix or load graphs");
			}
			else if(!ifempty) {			
				start = System.currentTimeMillis();	// the buttton is clicked
				edgelist testi=findallcircleandbranching();
				if(testi!=null) {
					adjm=testi.loadtoadj();
					setlayoutmatrixbutton();
					JOptionPane.showMessageDialog(null,"This graph is semi-transitive");
				}
				else{	
	        		int comfirmdia=JOptionPane.showConfirmDialog(null,"This graph is not word-representable do you want to print the proof?");
	        			if(comfirmdia==JOptionPane.YES_OPTION)
	        				printafterbranching();
	        		}
			}
			System.out.println("This graph has "+howmanylines()+"lines ");
		}
	}
	/**
	 * Works only on graphs whose edges are all two-way. For each vertex with at least five
	 * neighbours, the subgraph induced by its neighbours is tested for comparability. Each failing
	 * vertex is listed with its neighbours, numbered from 1. Any failure reports the graph as not
	 * word-representable, and otherwise the test is called inconclusive.
	 */
	class comparabilityListener implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e) {
			non_comparability_neighborhood="Non-comparability neighborhood(s): \n"; 
			boolean ifempty = true;
			for (int h1 = 0; h1 < dimension; h1++) {
				for (int h2 = 0; h2 < dimension; h2++) {
					if (adjm[h1][h2])
						ifempty = false;
				}
			}
			if (ifempty) {
				JOptionPane.showMessageDialog(null, "The graph is null, please click on buttons in the adjancy matrix or load graphs");

			} else if (!ifempty) {
				boolean ifallnondirected = true; 
				boolean alldirected = true; 
				for (int xlabel = 0; xlabel < dimension; xlabel++) { 
					for (int ylabel = 0; ylabel < dimension; ylabel++) { 
						// Any one-way pair marks the graph as directed, which stops the test
						// below.
						if (adjm[xlabel][ylabel] || adjm[ylabel][xlabel])
                if (!adjm[xlabel][ylabel] || !adjm[ylabel][xlabel]) { 
                 ifallnondirected = false;
						}
					}
				}
				if (!ifallnondirected) {
					JOptionPane.showMessageDialog(null, "The graph is directed, please input a non-directed graph.");
					              return;
							}
					// finding all non-blank nodes
					ArrayList<Integer> non_blank_node = new ArrayList<>();
					for (int h1 = 0; h1 < dimension; h1++) {
						// Counts vertices with no edge either way to h1; an isolated vertex also
						// counts itself, since the diagonal is false, and reaches dimension.
						int temcount = 0; 
						for (int xlabel = 0; xlabel < dimension; xlabel++) {
							if (adjm[h1][xlabel] == false && adjm[xlabel][h1] == false)
								temcount++;
						}
						if (temcount < dimension)//not blank node
						{
							non_blank_node.add(h1);
						}
					}
					System.out.println("Non blank nodes: ");
					for (int vertex : non_blank_node)
						System.out.print(vertex + " ");
					
					int neighbor_count = 0; 
					boolean test_comparability_result = true; // so far, all comparable
					start = System.currentTimeMillis();
					for (int vertex_idx : non_blank_node) {
						// A fresh full-size matrix per vertex keeps an earlier neighbourhood from
						// leaking into this one; rows outside the neighbourhood stay empty.
						boolean[][] neighbor_adjm = new boolean[dimension][dimension];
						ArrayList<Integer> neighbor_vertices = new ArrayList<>();
						for (int i : non_blank_node) {
							if (adjm[vertex_idx][i] && vertex_idx != i)
								neighbor_vertices.add(i);
						}
	
						// Vertices with fewer than five neighbours are not tested.
						if (neighbor_vertices.size() >= 5) {
							System.out.println("Neighbor: ");
							for (int j : neighbor_vertices)
								System.out.print(j + " ");
							System.out.println();
	
							for (int xlabel : neighbor_vertices) {
					for (int ylabel : neighbor_vertices) { 
						if (xlabel != ylabel)
							neighbor_adjm[xlabel][ylabel] = adjm[xlabel][ylabel];
							}
						}
							System.out.println("one neighbor obj started");
							comparability_test com_obj = new comparability_test(neighbor_adjm); 
                             com_obj.printmyself();
							try {

					if (!com_obj.if_comparable_graph()) {
						test_comparability_result = false;

								// output vertices in this neighbor
								String verticelist = "";

					for (int each : neighbor_vertices) {
						if (each != vertex_idx) {
							// each + 1 is evaluated as an int before the string is added, so the
							// list shows 1-based numbers; neighbours 2 and 4 give "3, 5, ".
							verticelist += each + 1 + ", ";
							}
							}
								neighbor_count++;

								// The trailing ", " is cut, so vertex 0 with neighbours 2 and 4
								// becomes "1. Vertex 1: (3, 5)".
								non_comparability_neighborhood += neighbor_count +". Vertex " + (vertex_idx+1) + ": (" + verticelist.substring(0, verticelist.length()-2) + ") \n";
						        }
							} catch (MyException e1) {
								e1.printStackTrace();
							}
							System.out.println("one test obj ended");
						}
					}
					// One running time is appended after all vertices, covering every
					// neighbourhood tested.
					non_comparability_neighborhood += "Running time: " + (System.currentTimeMillis() - start) + "ms";
					if (!test_comparability_result) { 
						int comfirmdia = JOptionPane.showConfirmDialog(null,"The graph is not word representable. Do you want to print non-comparability neighborhood(s)?");
						if (comfirmdia == JOptionPane.YES_OPTION) 
							printComparability();
			        			
							return;
					}

				// Reached when every tested neighbourhood was comparable or no vertex had five
				// neighbours.
				JOptionPane.showMessageDialog(null, "We can't tell if this graph is word-representable or not from this test, please use other option");

		} 

	}

}

/**
 * Keeps the top-left (n-1) by (n-1) block, dropping the last vertex's row and column.
 */
public void removematrix() 
{
	int nowlength=adjm.length-1;
	boolean[][] adjmtem= new boolean[nowlength][nowlength];
if(adjm!=null){
	for (int p = 0;p < nowlength; p++)
		for(int m=0;m<nowlength;m++)
	   adjmtem[p][m]=adjm[p][m];
adjm=adjmtem;
}
}
/**
 * Copies the old matrix into a matrix one larger; the new last row and column stay false, so the
 * new vertex has no edges.
 */
public void addmatrix()
{
	int nowlength=adjm.length+1;
	boolean[][] adjmtem= new boolean[nowlength][nowlength];
if(adjm!=null){
	for(int p=0;p<nowlength;p++)
		for(int m=0;m<nowlength;m++){
			if(p==(nowlength-1)||m==(nowlength-1))
				adjmtem[p][m]=false;
			else
				adjmtem[p][m]=adjm[p][m];
		}
adjm=adjmtem;
}
}
/**
 * Makes an edgeless matrix of the given size and a frame 3/4 of the screen wide with a 5:3 shape,
 * centred. A 1920 by 1080 screen gives 1440 by 864 at (240, 108). Listeners are attached here, but
 * panel1 and the grid enter the frame only through setlayoutmatrixbutton.
 */
public testgraphview(int size) {
		dimension = size;	
		setTitle("Word-Representable Graphs");
		int screenwidth = Toolkit.getDefaultToolkit().getScreenSize().width;
	    int screenheight = Toolkit.getDefaultToolkit().getScreenSize().height;
		int n3 = 3 * screenwidth / 4;
		setBounds((screenwidth - n3) / 2, (screenheight - 3 * n3 / 5) / 2, n3, 3 * n3 / 5);
		setVisible(true);
		setLayout(new BorderLayout());
		adjm=new boolean[dimension][dimension];
		for(int i = 0; i < dimension; i++) {
			for (int j = 0; j <dimension; j++) {
				adjm[i][j]=false;
		}}
		JButton testbutton=new JButton("Test");
		JButton addbutton=new JButton("Add");
		JButton removebutton=new JButton("Subtract");
		JButton clearbutton=new JButton("Clear");
		JButton clearoriention=new JButton("Clear Orientation");
		// The group keeps one radio button selected; "non-oriented" starts selected, matching
		// isoriented's false start.
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(checkboxoriented);
		btnGroup.add(checkboxnonoriented);
		checkboxoriented.addItemListener(this);
		checkboxnonoriented.addItemListener(this);
		panelcheck.add(checkboxoriented);
		panelcheck.add(checkboxnonoriented);
		panelcheck.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
		testbutton.addActionListener(new testlisterner());
		addbutton.addActionListener(new addlisterner());
		removebutton.addActionListener(new subtractlisterner());
		clearbutton.addActionListener(new clearlisterner());
		clearoriention.addActionListener(new clearorientionlisterner());
		panel1.add(panelcheck);
		panel1.add(testbutton);
		panel1.add(checkdir);
		panel1.add(checkcomparability);
		panel1.add(addbutton);
		panel1.add(removebutton);
		panel1.add(clearbutton);
		panel1.add(clearoriention);
		loadMenu.addActionListener(new loadListener());
		saveMenu.addActionListener(new saveListener());
		checkdir.addActionListener(new checkListener());	
		checkcomparability.addActionListener(new comparabilityListener());	
		menubar.add(loadMenu);
		menubar.add(saveMenu);
		setJMenuBar(menubar);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole JVM.
				System.exit(0);
			}
		});
	}
	/**
	 * These initializers run before the constructor body, so the constructor can already add to
	 * the panels and buttons.
	 */
	MyCanvas myCanvas = new MyCanvas();
	/**
	 * Eight rows in one column, one for each control the constructor adds to panel1.
	 */
	JPanel panel1 = new JPanel(new GridLayout(8, 1,20,10));
	JRadioButton checkboxoriented = new JRadioButton("oriented");
	JRadioButton checkboxnonoriented = new JRadioButton("non-oriented",true);
	JPanel panelcheck = new JPanel(new GridLayout(2, 1));
	JMenuBar menubar = new JMenuBar();
	JButton loadMenu = new JButton("load");
	JButton saveMenu = new JButton("save");
	JButton checkdir = new JButton("Test (Smart Version)");
	JButton checkcomparability = new JButton("Test (Comparability)");
	JPanel panel2 = new JPanel(new BorderLayout());
	JPanel panel4 = new JPanel(new GridLayout(1,2));

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only the event source is checked, not whether the button was selected or deselected.
		if (e.getSource() == checkboxoriented) {
			isoriented=true;
		}
		else if(e.getSource() == checkboxnonoriented) {
			isoriented=false;
		}
	}
	
	/**
	 * Rebuilds the grid: a (dimension+1) square with 1-based header labels, a button per
	 * off-diagonal cell showing adjm, and "*" on the diagonal. Both panels are emptied first so
	 * repeated calls do not stack old grids. A null adjm is replaced by an edgeless matrix of size
	 * dimension.
	 */
	public void setlayoutmatrixbutton() {
		boolean jus=adjm==null;
		if(jus)
			adjm=new boolean[dimension][dimension];
	panel4.removeAll();
	panel2.removeAll();
	JPanel panelmatrix = new JPanel(new GridLayout(dimension+1, dimension+1));
	JButton[][] ba = new JButton[dimension][dimension];
	for(int iii=0;iii<dimension;iii++) 
	{
		for(int jjj=0;jjj<dimension;jjj++) 
		{
			final int finaliii=iii;
			final int finaljjj=jjj;
			if(iii!=jjj) 
			{
				JButton jj=new JButton();
				if(!jus){
				if(adjm[finaliii][finaljjj]==true) 
					jj.setText("1");
				
				else if(adjm[finaliii][finaljjj]==false) 
					jj.setText("0");
				}
				else if(jus){
                   jj.setText("0");
				}
				
				ba[iii][jjj]=jj;
				
				// Oriented mode: clicking "0" sets this direction, and if the mirror cell shows
				// "1" it is cleared, so the edge turns around. Non-oriented mode: "0" sets both
				// cells. A cell showing "1" is cleared together with its mirror cell.
				ba[iii][jjj].addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
					
						String buttonName=e.getActionCommand();
						if(isoriented){
							if(buttonName=="0") {
								if(ba[finaljjj][finaliii].getText()=="0"){
							ba[finaliii][finaljjj].setText("1");	
							adjm[finaliii][finaljjj]=true;
							myCanvas.repaint();
							validate();
							}
							if(ba[finaljjj][finaliii].getText()=="1"){
								ba[finaliii][finaljjj].setText("1");	
								adjm[finaliii][finaljjj]=true;
								ba[finaljjj][finaliii].setText("0");
								adjm[finaljjj][finaliii]=false;
								myCanvas.repaint();
								validate();
								}
							}
							if(buttonName=="1") {
								ba[finaliii][finaljjj].setText("0");
								adjm[finaliii][finaljjj]=false;
								myCanvas.repaint();
								validate();
							}
				}
						else if(!isoriented){
							if(buttonName=="0") {
								ba[finaliii][finaljjj].setText("1");
								ba[finaljjj][finaliii].setText("1");
								adjm[finaliii][finaljjj]=true;
								adjm[finaljjj][finaliii]=true;
								myCanvas.repaint();
								validate();
							}
						}
							if(buttonName=="1") {
								ba[finaliii][finaljjj].setText("0");
								ba[finaljjj][finaliii].setText("0");
								adjm[finaliii][finaljjj]=false;
								adjm[finaljjj][finaliii]=false;
								myCanvas.repaint();
								validate();
							}
					}				
				});
			}	
			else ba[iii][jjj]=new JButton("*");
				
		}
	}
	// Row 0 and column 0 hold labels from the loop index, so vertex i is shown as i+1 and grid
	// cell (r, c) holds button [r-1][c-1].
	for(int iii=0;iii<dimension+1;iii++) 
	{
		for(int j=0;j<dimension+1;j++) 
		{

			if(iii==0)
			{
				if(j==0) {	
					JLabel j1=new JLabel();
				panelmatrix.add(j1);
				}
				else if(j!=0) {
					JLabel j1=new JLabel(j+"",JLabel.CENTER);
					panelmatrix.add(j1);
				}
			}
			else {
			  if(j==0){
					JLabel j1=new JLabel(iii+"",JLabel.CENTER);
					panelmatrix.add(j1);
				}
				else 
					panelmatrix.add(ba[iii-1][j-1]);
			}
		}
	}
		// panel4 splits its width between the grid on the left and the canvas on the right.
		panel4.add(panelmatrix);
		panel4.add(myCanvas);
		add(panel1,BorderLayout.WEST);
		add(panel4,BorderLayout.CENTER);
		validate();
	}
}
