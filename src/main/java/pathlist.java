/*
 * Collects found paths in insertion order. combinepathlist appends another list's paths by
 * reference, and checksamepath uses path.thesameas to report whether a new path is absent from
 * those already stored.
 */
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
	
	/**
	 * Paths are comma-separated and followed by one trailing space; an empty list prints null
	 * instead.
	 */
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
	void combinepathlist(pathlist other) {
		int ssize=other.size();
		for(int i=0;i<ssize;i++) 
		{
			this.add(other.get(i));
		}
	}
	
	int size() {
		return paall.size();
	}
	ArrayList<path> get() {
		return paall;
	}
	public path get(int index) {
		return paall.get(index);
	}
	public boolean checksamepath(path newpath) {
		for(int i=0;i<this.size();i++)   //检查是否存在于已找到解
		{
			path stored=this.get(i);
			if(stored.thesameas(newpath)) {
				return false;
			}
		}
		return true;
	}
}
