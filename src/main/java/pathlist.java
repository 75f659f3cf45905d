import java.util.ArrayList;

public class pathlist {
	public int size;
	private ArrayList<path> paall=new ArrayList<path>();

	void add(path thepath) {
		paall.add(thepath);
	}
	
	void set(int ind,path thepath) {
		paall.set(ind, thepath);
	}
	
	void printpathlist() {
		if(paall.size()!=0) {
		for(int i=0;i<this.size();i++) {
			paall.get(i).printpath();
			if(i<paall.size()-1) {
				System.out.print(",");
				}
			}
			System.out.print(" ");
		}
		else {
			System.out.print("null");
		}
	}
	/**
	 * Appends the same path objects, not copies. The size is read first, so combining a list with
	 * itself doubles it once.
	 */
	void combinepathlist(pathlist pppa) {
		int ssize=pppa.size();
		for(int temm=0;temm<ssize;temm++) 
		{
			this.add(pppa.get(temm));
		}
	}
	
	int size() {
		return paall.size();
	}
	ArrayList<path> get() {
		return paall;
	}
	public path get(int qq) {
		return paall.get(qq);
	}
	/**
	 * Returns false when an equal path is already stored, so true means the path is new.
	 */
	public boolean checksamepath(path pater) {
		for(int hb=0;hb<this.size();hb++)   //检查是否存在于已找到解
		{
			path teee=this.get(hb);
			if(teee.thesameas(pater)) {
				return false;
			}
		}
		return true;
	}
}
