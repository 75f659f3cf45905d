public class mainprogram {
	
	public static void main(String[] args) {
        
        // Creates the view and calls setlayoutmatrixbutton; main returns right after.
        testgraphview vv1 = new testgraphview(6);
        vv1.setlayoutmatrixbutton();	
		
	}
}
