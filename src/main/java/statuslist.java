/**
 * Keeps three parallel fixed-length arrays, so each index holds a flag with an x and y pair. set
 * writes all three at once, and printall writes every slot as (flag,x,y)- in index order.
 */
public class statuslist {
	private boolean[] ba;
	private int[] bx;
	private int[] by;
	public statuslist(int n) {
		ba=new boolean[n];
		bx=new int[n];
		by=new int[n];
	}
	public void set(boolean bol,int x,int y,int index) {
		ba[index]=bol;
		bx[index]=x;
		by[index]=y;
	}
	public boolean getbol(int index) {
		return ba[index];
	}
	public int getbolx(int index) {
		return bx[index];
	}
	public int getboly(int index) {
		return by[index];
	}
	public void printall() {
		for(int i=0;i<ba.length;i++) {
			System.out.print("("+this.getbol(i)+","+this.getbolx(i)+","+this.getboly(i)+")"+"-");
		}
	}
}
