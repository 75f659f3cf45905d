/**
 * Holds one edge between vertex indices x and y, plus the orientation and branch state used for
 * printing. setori fixes the direction as x to y, and revertori swaps it. branchonce and orionce
 * mark the edge as used, as a branch or as a plain oriented edge. cleanorient clears that state
 * but keeps ifthisisused, ifcantdo and howmanycirclein. Output is one-based, so x=0, y=2 prints
 * 1--3, and 1->3 after setori.
 */
public class numberset {
	private boolean ifitisbranch=false;
	public int copynum=0;
	public int howmanycirclein=0;
	public boolean ifthisisused=false;
	public int statusvalue=0;
	public boolean ifcantdo=true;
	public boolean ifb=true;					//false: branch is printed without the "B" prefix
	public void setundo() {
		ifcantdo=false;
	}
	private int x;
	private int y;
	private int startvalue;
	private int endvalue;
	public String complete;
	private int bstatus=0;
	private boolean ifitisoriented=false;
	public numberset(int x,int y) {
		this.x=x;
		this.y=y;
	}
	public numberset() {
		
	}
	public int returnstatus() {
		return this.bstatus;
	}
	/**
	 * Also sets the oriented flag without assigning start or end, so those keep whatever values
	 * they last had.
	 */
	public void branchonce() {
		this.bstatus++;
		this.ifitisbranch=true;
		ifthisisused=true;
		this.ifitisoriented=true;
	}
	/**
	 * Clears the branch flag and leaves bstatus unchanged.
	 */
	public void orionce() {
		this.ifitisoriented=true;
		this.ifitisbranch=false;
		ifthisisused=true;
	}
	public void setifb(boolean ifbranch) {
		this.ifitisbranch=ifbranch;
	}
	public boolean ifbra() {
		return this.ifitisbranch;
	}
	public boolean ifori() {
		return this.ifitisoriented;
	}
	public int getx() {
		return this.x;
	}
	public int gety() {
		return this.y;
	}
	/**
	 * Direction always starts as x to y; revertori then flips start and end without touching
	 * x or y.
	 */
	public void setori() {
		this.ifitisoriented=true;
		startvalue=x;
		endvalue=y;
	}
	public void revertori() {
		int oldstart=startvalue;
		startvalue=endvalue;
		endvalue=oldstart;
	}
	/**
	 * Only x and y carry over; the flags, copynum and direction start at their defaults.
	 */
	public numberset copyone() {
		return new numberset(getx(),gety());
	}
	public int returnstart() {
		return startvalue;
	}
	public int returnend() {
		return endvalue;
	}
	/**
	 * Direction is ignored: (0,2) matches (2,0).
	 */
	public boolean thesameas(numberset numberr) {
		if(numberr.getx()==x && numberr.gety()==y) {
			return true;
		}
		else if(numberr.gety()==x && numberr.getx()==y) {
			return true;
		}
		else {
			return false;
		}
	}
	public void printbranch() {
		// Reads start and end rather than x and y, so it follows revertori, and it always adds the
		// B prefix whatever ifb holds.
		System.out.print("B"+(this.returnstart()+1)+"-"+(this.returnend()+1)+",");
	}
	public void cleanorient() {
		ifitisbranch=false;
		startvalue=0;
		endvalue=0;
		ifitisoriented=false;
		this.bstatus=0;
		this.statusvalue=0;
		this.complete="";
		this.copynum=0;
		this.ifb=true;
	}
	public void printed() {
		if(this.ifori()) {
			System.out.print((startvalue+1)+"->"+(endvalue+1));
		}
		else {
			System.out.print((x+1)+"--"+(y+1));
		}
	}
	public void printalready() {
		if(this.ifitisbranch) {
			System.out.print("B"+(startvalue+1)+"->"+(endvalue+1)+" ");
			if(copynum!=0) {
			System.out.print("(Copy "+copynum+") ");
			}
		}
		else {
			System.out.print("O"+(startvalue+1)+"->"+(endvalue+1)+" ");
		}
	}
	/**
	 * The B prefix is dropped once setmovestatus clears ifb, and a copynum of 1 is noted only
	 * while testgraphview.ifitisnonori is false. For start 0, end 2 and copynum 2 this gives
	 * "B1->3 (Copy 2) ".
	 */
	public String returnalready() {
		String rettt="";
		if(this.ifitisbranch) {
			if(!ifb) {
				rettt+=""+(startvalue+1)+"->"+(endvalue+1)+" ";
			}
			else if(ifb) {
				rettt+="B"+(startvalue+1)+"->"+(endvalue+1)+" ";
			}
			if(copynum!=0 && copynum!=1) {
			rettt+="(Copy "+copynum+") ";
			}
			else if(copynum==1 && testgraphview.ifitisnonori==false) {
			rettt+="(Copy "+copynum+") ";
			}
		}
		else {
			rettt+="O"+(startvalue+1)+"->"+(endvalue+1)+" ";
		}
		return rettt;
	}
	/**
	 * A branch gets the B prefix only when copynum is 2 or below 0 and ifitisnonori is false; with
	 * copynum 0 or 1 it yields just "1->3 ".
	 */
	public String printalreadyfirst() {
		String rettt="";
		if(this.ifitisbranch) {
			rettt+=(startvalue+1)+"->"+(endvalue+1)+" ";
			if(copynum!=0 && copynum!=1) {
			rettt+="(Copy "+copynum+") ";
			if(testgraphview.ifitisnonori==false && this.copynum<=2) {
				rettt="B"+rettt;
			}
		}
		}
		else {
			rettt+="O"+(startvalue+1)+"->"+(endvalue+1)+" ";
		}
		return rettt;
	}
	public String returnedgeonly() {
		String rettt="";
		rettt+=(x+1)+"->"+(y+1)+" ";
		return rettt;
	}
	public void setmovestatus() {
		this.ifb=false;
	}
	public boolean ifb() {
		return ifb;
	}
}
