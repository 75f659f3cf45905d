import java.util.ArrayList;

/*
* This is the turning graph into a edgelist. It divides matrix into matrices that contain path, 
* making it clear and pratical.

* When powermatrix = A^1, all paths length = 3 are found. 
* When powermatrix = A^2, all paths length = 4 are found. 
* When powermatrix = A^3, all paths length =5 are found.
* ......
* when powermatrix = A^(dim-2) , all paths length = dim are found.
* The ifispartlygraph is set when an original adjacency matrix is given as well; 
* shortcuts are then checked against adjcancymatrixoriginal. 
* calpowermatrixcircles is used to find all circles and store 
* them in circlelists which is a number of pathlist matrices of numbers of dim -2,
*  and store them. 
* Circles with the same length are classified as the same list.
*/
public class inputmatrix{
	/**
	 * Taken from the row count, so the matrix is assumed square.
	 */
	int dim;
	//this is the original adjacent matrix that used by the user.
	boolean[][] adjcancymatrixoriginal;
	//this is the temp array arund the all steps.
	boolean[][] adjcancymatrix;
	//the paths between each pair of vertices.
	pathlist[][] powermatrix;
	/**
	 * After calpowermatrix2 or calpowermatrixcircles, powermatrix refers to this same array.
	 */
	pathlist[][] powermatrix2;
	ArrayList<pathlist[][]> matrixlist;
	//this is the array that has all the circle, grouped by length.
	pathlist[] circlelists;
	//this is true when an original matrix is given too.
	boolean ifispartlygraph = false;
	
	edges ed1;
	//this is a class that stored all the edges of the graph.
	edgelist aed = new edgelist();
	circlelist cl1 = new circlelist();
	public int alledgesnumber;
	//this is the temp dimension.
	int calculatedimension = 2;

	/**
	 * Keeps the caller's array itself, so later changes to it are seen here.
	 */
	public inputmatrix(boolean[][] adjacencyMatrix) {
		this.dim = adjacencyMatrix.length; 
		adjcancymatrix = adjacencyMatrix;
		powermatrix = new pathlist[dim][dim];
		powermatrix2 = new pathlist[dim][dim];
		for (int i = 0; i<dim;i++) {
			for (int j = 0; j<dim;j++) {
				powermatrix[i][j] = new pathlist();				
			}
		}
		for (int i = 0; i<dim;i++) {
			for (int j = 0; j<dim;j++) {
				powermatrix2[i][j] = new pathlist();				
			}
		}
	}
	public inputmatrix(boolean[][] adjacencyMatrix,
			boolean[][] adjacencyMatrixtem) {
		ifispartlygraph = true;
		this.dim = adjacencyMatrix.length; 
		adjcancymatrix = adjacencyMatrix;
		adjcancymatrixoriginal = adjacencyMatrixtem;
		powermatrix = new pathlist[dim][dim];
		powermatrix2 = new pathlist[dim][dim];
		for (int i = 0; i<dim;i++) {
			for (int j = 0; j<dim;j++) {
				powermatrix[i][j] = new pathlist();				
			}
		}
		for (int i = 0; i<dim;i++) {
			for (int j = 0; j<dim;j++) {
				powermatrix2[i][j] = new pathlist();				
			}
		}
	}




	/**
	 * Entry [j][k] gets every two-step path j-m-k, including those with j == k.
	 */
	void calpowermatrix2() {
		

		for (int j = 0; j<dim;j++) {
			for (int k = 0; k<dim;k++) {
				pathlist pal1 = new pathlist();
				for (int m = 0; m<dim;m++) {
					if (adjcancymatrix[j][m] && adjcancymatrix[m][k]) {
						path thispath1 = new path();
						thispath1.add(j);
						thispath1.add(m);
						thispath1.add(k);
						pal1.add(thispath1);
					}
					
				}
				powermatrix2[j][k] = pal1;
			}
		}

		powermatrix = powermatrix2;
		
	}
	/**
	 * Extends each stored path by one vertex k. Returns a cycle or shortcut message, null once
	 * calculatedimension reaches dim, and "1" otherwise. With dim 5, the first two calls return
	 * "1" and the third returns null.
	 */
	String calpowermatrix() {
		
		pathlist[][] powermtem = new pathlist[dim][dim];
		for (int q = 0; q<dim;q++) {
			for (int w = 0; w<dim;w++) {
				powermtem[q][w] = new pathlist();
			}
		}
		
		
		for (int j = 0; j<dim;j++) {
			for (int k = 0; k<dim;k++) {
				for (int m = 0; m<dim;m++) {
					pathlist pathlisttem = new pathlist();
					for (int po = 0; po<powermatrix[j][m].size();po++) {
						pathlisttem.add(powermatrix[j][m].get(po));
					}
					
					if (adjcancymatrix[m][k] && powermatrix[j][m].size() != 0) {
						if (j==k) {
							path cyclepath = pathlisttem.get(0);
							cyclepath.add(k); 
							return "a cycle: "+cyclepath.returnpath();
						}else {
							for (int qq = 0;qq<pathlisttem.size();qq++ ) {
								path tempath11 = new path();
								for (int yy = 0; yy<pathlisttem.get(qq).size();yy++) {
									tempath11.add(pathlisttem.get(qq).get(yy));
								}
								tempath11.add(k);
								if (!ifispartlygraph) {
									if (testshortcut(tempath11) != null)
										return testshortcut(tempath11);
								}else {
									if (ifispartlygraph) {
										if(testshortcutori(tempath11) != null) {
											return testshortcutori(tempath11);
										}
									}
								}
								pathlisttem.set(qq, tempath11);
							}
							powermtem[j][k].combinepathlist(pathlisttem);
						}
					}
				}
			}
		}
		powermatrix = powermtem;
		calculatedimension++;
		if (calculatedimension == dim) return null;
		return "1";
	}
	/**
	 * Only paths whose first vertex points to the last are tested. Every pair at least two apart
	 * must be adjacent in some direction: for 0-1-2-3 the pairs are (0,2), (0,3) and (1,3).
	 */
	String testshortcut(path thepath){
		if (adjcancymatrix[thepath.get(0)][thepath.get(thepath.size()-1)]) {
			for (int i = 0; i<thepath.size()-2;i++) {
				for (int j = i+2; j<thepath.size();j++) {
					int id1 = thepath.get(i);
					int id3 = thepath.get(j);
					if (!adjcancymatrix[id1][id3] && !adjcancymatrix[id3][id1]) {
						return "a shortcut: "+ thepath.returnpath();
					}
				}
			}
			return null;
		}else {
			return null;
		}
	}
	/**
	 * The closing edge is still checked in adjcancymatrix; only the pair test uses the original
	 * matrix.
	 */
	String testshortcutori(path thepath){
		if (adjcancymatrix[thepath.get(0)][thepath.get(thepath.size()-1)]) {
			for (int i = 0; i<thepath.size()-2;i++) {
				for (int j = i+2; j<thepath.size();j++) {
					int id1 = thepath.get(i);
					int id3 = thepath.get(j);
					if (!adjcancymatrixoriginal[id1][id3] && !adjcancymatrixoriginal[id3][id1]) {
						return "a shortcut: "+ thepath.returnpath();
					}
				}
			}
			return null;
		}else {
			return null;
		}
	}
	/**
	 * A dim below 2 makes the array size negative and throws. In round i, every stored circle has
	 * i+4 entries.
	 */
	public void calpowermatrixcircles() {
		circlelists = new pathlist[dim-2];

		// Must run before the rounds so that scanpath can look edges up in aed.
		findalledges();
		{
			System.out.println("*******************now is non ori******************");

			for (int j = 0; j<dim;j++) {
				
				for (int k = 0; k<dim;k++) {
					pathlist pal1 = new pathlist();
					for (int m = 0; m<dim;m++) {
						
						if (j != k && adjcancymatrix[j][m] && adjcancymatrix[m][k]) {
							path thispath1 = new path();
							thispath1.add(j);
							thispath1.add(m);
							thispath1.add(k);
							pal1.add(thispath1);
						}
						
					}
					pal1.printpathlist();
					powermatrix2[j][k] = pal1;
					System.out.print(" ");
				}
				System.out.println();
			}
			System.out.println("---------------------------");
			
			powermatrix = powermatrix2;
			for (int i=0;i<dim-2;i++) {
				
				pathlist[][] powermtem = new pathlist[dim][dim];
				for (int q = 0; q<dim;q++) {
					for (int w = 0; w<dim;w++) {
						powermtem[q][w] = new pathlist();
					}
				}

				
				circlelists[i] = new pathlist();

				for (int j = 0; j<dim;j++) {
					
					for (int k = 0; k<dim;k++) {
						for (int m = 0; m<dim;m++) {
							pathlist pathlisttem = new pathlist();
							pathlist pathlisttem1 = new pathlist();
							for (int po = 0; po<powermatrix[j][m].size();po++) {
								pathlisttem.add(powermatrix[j][m].get(po));
							}
							if (adjcancymatrix[m][k] && powermatrix[j][m].size() != 0) {


									for (int qq = 0;qq<pathlisttem.size();qq++ ) {
										path tempath11 = new path();
										for (int yy = 0; yy<pathlisttem.get(qq).size();yy++) {
											tempath11.add(pathlisttem.get(qq).get(yy));
										}
										if (tempath11.checkrepeatstartend(k)){
											if (tempath11.checkrepeatend(k)) {
												if (tempath11.checkcircle(k)) {
													tempath11.add(k);
													if (circlelists[i].checksamepath(tempath11)) {
														circlelists[i].add(tempath11);
														circle cr1 = new circle();
														cr1.scanpath(tempath11,aed);
														int tsize = tempath11.size();
														// The final entry is left out of the clique test.
														int [] pathttt = new int [tsize];
														for (int iop= 0;iop<tsize-1;iop++) {
															pathttt[iop] = tempath11.get(iop);
														}
														//the circle is a clique when every two of its vertices are adjacent
														boolean testb = true;
														for (int iopidx1 = 0;iopidx1<tsize-1; iopidx1 ++) {
															int iop1 = pathttt[iopidx1];		
														for (int ioppidx2 = 0;ioppidx2<tsize-1;ioppidx2 ++) {	
															int iopp2 = pathttt[ioppidx2];
															if (iop1 != iopp2 && !adjcancymatrix[iop1][iopp2] 
																	&& !adjcancymatrix[iopp2][iop1]) {
																testb = false;
															}
														}
														}
														cr1.setclique(testb);
														cl1.add(cr1);
													}
												}else {
													if (tempath11.checkcircle(k)) {
														
													}else {
														// Extensions that do not close a circle are carried
														// into the next round.
														tempath11.add(k);
														pathlisttem1.add(tempath11);
													}
												}
											}
												
										}

									}
									powermtem[j][k].combinepathlist(pathlisttem1);

							}
						}
						System.out.print("|");
					}
					System.out.println();
				}
				powermatrix = powermtem;
				System.out.println("---------------------------");
				
				calculatedimension++;
				
			}
			System.out.println("---------------now is circle list--------------------");
			for (int vb = 0;vb<circlelists.length;vb++) {
				circlelists[vb].printpathlist();
				System.out.println("");
			}
			return;
	}}
	public edgelist returnedgelist() {
		return aed;
	}
	public circlelist returncirclelist() {
		return cl1;
	}
	
	/**
	 * Reads only the upper triangle, so each pair gives one edge with the smaller index first; a
	 * cell set only at [j][i] with j > i is ignored.
	 */
	public void findalledges() {
		
		for (int i = 0;i<dim; i++) {
			for (int j = i+1;j<dim;j++) {
				if (adjcancymatrix[i][j]) {
					numberset nmm = new numberset(i,j);
					aed.add(nmm);
				}
			}
		}
	}
}
