/**
 * Three parallel arrays share one index and have fixed length n.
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
	public void set(boolean bol,int xxb,int yyb,int indee) {
		ba[indee]=bol;
		bx[indee]=xxb;
		by[indee]=yyb;
	}
	public boolean getbol(int indee) {
		return ba[indee];
	}
	public int getbolx(int indee) {
		return bx[indee];
	}
	public int getboly(int indee) {
		return by[indee];
	}
	/**
	 * Every entry, including the last, is followed by "-".
	 */
	public void printall() {
		for(int oo=0;oo<ba.length;oo++) {
			System.out.print("("+this.getbol(oo)+","+this.getbolx(oo)+","+this.getboly(oo)+")"+"-");
		}
	}
}
