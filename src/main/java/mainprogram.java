/**
 * Entry point: builds a testgraphview with argument 6, then calls its setlayoutmatrixbutton
 * method.
 */
public class mainprogram {
	
	public static void main(String[] args) {
        
        testgraphview view = new testgraphview(6);
        view.setlayoutmatrixbutton();	
		
	}
}
