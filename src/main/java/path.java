/*
 * Stores a route as an ordered list of zero-based vertex indices, which add extends one vertex at
 * a time. The check methods test a candidate next vertex against the current route. returnpath and
 * printpath render the route one-based with dashes, so 0,2,1 becomes 1-3-2.
 */
import java.util.ArrayList;

public class path implements Cloneable{
	private ArrayList<Integer> paa=new ArrayList<Integer>();
	public ArrayList<Integer> returnarraylist(){
		return paa;
	}
	void add(int verticesnum) {
		paa.add(verticesnum);
	}
	
	void printpath() {
		for(int i=0;i<paa.size();i++) {
			if(paa.get(i)==null) {
				System.out.print("null");
			}
			System.out.print(paa.get(i)+1);
			if(i!=paa.size()-1) {
				System.out.print("-");
			}
		}
	}
	
	/**
	 * Returns false when the vertex already sits strictly between the first and last entries; the
	 * endpoints are skipped, so a return to the start is left to checkcircle.
	 */
	boolean checkrepeatstartend(int vertex) {
//		只需验证第1项至最后1项即可
		for(int l=1;l<paa.size()-1;l++) {
			if(vertex!=paa.get(l)) {
				continue;
			}else {
				return false;
			}
		}
		return true;
	}
	
	boolean checkrepeatend(int vertex) {
//		只需要验证最后一个点，若有重即false
		if(vertex!=paa.get(paa.size()-1)) {
			return true;
		}else {
			return false;
		}
	}
	
	boolean checkcircle(int vertex) {
//		只需要验证最后一个点是否等于起始点，若等于即成环，true
		if(vertex==paa.get(0)) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * super.clone copies the field reference, so the copy and the original share one paa list.
	 */
	@Override
	public Object clone(){
		path copy=null;
		try{
			copy=(path)super.clone();
		}catch(CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return copy;
	}
	String returnpath() {
		String pathwewant="";
		for(int i=0;i<paa.size();i++) {
			if(paa.get(i)==null) {
				return null;
			}
			pathwewant+=(paa.get(i)+1);
			if(i!=paa.size()-1) {
				pathwewant+="-";
			}
		}
		return pathwewant;
	}
	ArrayList<Integer> get() {
		return paa;
	}
	public int get(int index) {
		return paa.get(index);
	}
	
	public int size() {
		return paa.size();
	}
	/**
	 * Ignores order: returns true when each of pathh's first size() entries occurs somewhere in
	 * this path, so 1-2-3 matches 3-2-1.
	 */
	public boolean thesameas(path pathh) {
		for(int rr=0;rr<this.size();rr++) {
			if(!this.paa.contains(pathh.get(rr))){
				return false;
			}
		}
		return true;
	}
}
