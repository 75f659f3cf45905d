/*
 * Keeps the circle objects in one list and chooses among them to steer an edge-orientation search
 * held in an edgelist. search visits the circles in order and marks fully directed ones complete.
 * It applies the first rule that a circle meets, then stops. When no circle meets a rule, search
 * branches through replacebranchsmallnonori. Both replacebranch methods pick a circle with one of
 * the two finders and pass its findmostedge() result to dobra, or call branchramdomly() when the
 * finder returns null.
 */
import java.util.ArrayList;

public class circlelist {
    /*
     * The purpose of this class is to store all the circle objects we have
     * and find each target circles
     */

    ArrayList<circle> allofcircles = new ArrayList<circle>();

    public void add(circle cir){
        // add every circles we searched
        this.allofcircles.add(cir);
    }

    /**
     * Returns the circle with the smallest nonzero retnnumbenon(), skipping circles whose count is
     * zero, or null when the list is empty or every count is zero. Ties go to the later index
     * because the test uses <=. Example: counts [0, 4, 2, 2] seed the minimum with 4 at index 1,
     * then settle on 2 at index 3.
     */
    public circle findsmallestcircle(){
        int smallestnumbernon = 100000;
        int idxd = 0;
        if (allofcircles.size() == 0) return null;
        for(int l = 0 ; l < allofcircles.size() ; l ++ ){
            if(allofcircles.get(l).retnnumbenon() != 0){
                
                smallestnumbernon = allofcircles.get(l).retnnumbenon();
                idxd = l;
                break;
            }
            if(l == allofcircles.size() - 1)return null;
        }
        for(int l = 0 ;  l < allofcircles.size() ; l ++){  
            if(allofcircles.get(l).retnnumbenon() != 0){
                int temnumbernon = allofcircles.get(l).retnnumbenon();
                if(temnumbernon <= smallestnumbernon){
                    smallestnumbernon = temnumbernon;
                    idxd = l;
                }
            }
        }
        return allofcircles.get(idxd);
    }

    /**
     * Looks only at circles whose numberoforientinsamedir1 plus numberoforientinsamedir2 is below
     * nodes.size() and takes the larger of the two counts for each. It picks the biggest such
     * value, breaks ties by smallest retnnumbenon(), and returns null if no circle qualifies.
     * Example: qualifying counts (2,1), (3,0), (1,3) give 2, 3, 3, so indices 1 and 2 go into
     * idxall and the lower retnnumbenon() of those two wins.
     */
    public circle findbiggestori(){
        int biggestnumber = 0;
        int idxd = 0;
        ArrayList<Integer> idxall = new ArrayList<>();
        for(int l = 0 ;l < allofcircles.size() ; l++){
            circle ccc1 = allofcircles.get(l);
            int numa = ccc1.numberoforientinsamedir1;
            int numb = ccc1.numberoforientinsamedir2;
            
            if((numa  + numb)>= ccc1.nodes.size()){
                if(l == allofcircles.size() - 1) return null;
                continue;
            }else{
                if(numa > numb){
                    biggestnumber = numa;
                }else biggestnumber = numb;
                idxd = l;
                break;
            }
        }
        for(int l = 0 ;l < allofcircles.size(); l ++){
            circle ccc1 = allofcircles.get(l);
            int numa = ccc1.numberoforientinsamedir1;
            int numb = ccc1.numberoforientinsamedir2;
            if((numa + numb)  < ccc1.nodes.size()){
                int comparenum = 0;
                if(numa > numb){
                    comparenum = numa;  
                    
                }else comparenum = numb;
                if(comparenum >= biggestnumber){
                    biggestnumber = comparenum;
                    idxd = l;
                }
            }
        }
        for(int l = 0;l < allofcircles.size();l++){
            circle ccc1 = allofcircles.get(l);
            int numa = ccc1.numberoforientinsamedir1;
            int numb = ccc1.numberoforientinsamedir2;
            if(numa + numb  < ccc1.nodes.size()){
                int comparenum = 0;    
                if(numa > numb) comparenum = numa; 
                else comparenum = numb;
                if(comparenum ==  biggestnumber){
                    idxall.add(l);
                }
            }
        }
        // With zero or one match, idxd from the second pass stands. With more, the match with the
        // smallest retnnumbenon() wins, the later one on equal values.
        if(idxall.size() == 1 || idxall.size() == 0);
        else{
                int smallest = allofcircles.get(idxall.get(0)).retnnumbenon(); 
        for (int l = 0 ; l < idxall.size() ; l++){
            
            int ttm = allofcircles.get(idxall.get(l)).retnnumbenon();
            if(ttm <= smallest){
                smallest = ttm;
                idxd = idxall.get(l);
            }
                
            }
        }
        if(idxall.size() == 0) return null;
        return allofcircles.get(idxd);

    }

    /**
     * The first circle that meets a rule gets its edges oriented, the scan ends, and null is
     * returned. The third orientedge argument differs per rule (1, 2 or 3). A branch happens only
     * when no circle meets any rule, and theedgelist comes back only if that branch returned 0.
     */
    public edgelist search(edgelist theedgelist){
        boolean ifbranch = true;
        for(int i = 0 ; i < this.allofcircles.size();i++){
            circle cc1 = allofcircles.get(i);
            cc1.clean();
            // A fully directed circle does not end the scan. It is marked complete, and if
            // testalldirectsame() holds, the edgelist is first sent back to its last branch.
            if(cc1.testdirected()) {
                if(cc1.testalldirectsame())
                    theedgelist.returntolastbranch();
                cc1.setcomplete(true);
            }
            else{
                if(cc1.testalmost3()){
                    if(cc1.size() == 3){
                        
                        theedgelist.orientedge(cc1.returnonly(), 1, cc1);
                        ifbranch = false;
                        break;
                    }else{
                        theedgelist.orientedge(cc1.returnonly(), 1, cc1);
                        // This is the only difference from the size-3 branch:
                        // testgraphview.currentiferror is reset for larger circles.
                        testgraphview.currentiferror = false;
                        ifbranch = false;
                        break;
                    }
                }
                if(cc1.iflemma2()){
                    theedgelist.orientedge(cc1.returntwo().get(0), 2,cc1);
                    theedgelist.orientedge(cc1.returntwo().get(1), 2,cc1);
                    ifbranch = false;
                    break;
                }
                if(cc1.iflemma2forone()){
                    theedgelist.orientedge(cc1.returnonly(), 3, cc1);
                    ifbranch = false;
                    break;
                }
            }
        }
        if(ifbranch){
            int y = replacebranchsmallnonori(theedgelist);
            if(y == 0)return theedgelist;
            // A nonzero result means a branch edge was applied, so the flag is cleared and null is
            // returned, as when a rule fired.
            testgraphview.ifthereisnobranch = false;
            return null;
        }
        return null;

        
    }

    /**
     * Calls gotnumofnonori() on every circle before choosing, and findbiggestori's tie-break then
     * reads retnnumbenon(). Returns 0 only when no circle qualifies and branchramdomly() returns
     * 0; otherwise returns 1.
     */
    public int replacebranchwithbigori(edgelist theedgelist){
        for(int b = 0;b < allofcircles.size() ; b ++){
            allofcircles.get(b).gotnumofnonori();
        }
        circle picked = findbiggestori();
        // An empty branchedges list gets addbra() before any branch is taken, whether a circle was
        // picked or not.
        if(theedgelist.branchedges.size() == 0){
            theedgelist.addbra();
        }
        if(picked != null){
            numberset edge = picked.findmostedge();
            theedgelist.ifbranchingcount3();
            theedgelist.dobra(edge);
        }else{
            int j = theedgelist.branchramdomly();
            if(j == 0)return 0;
        }
        return 1;   
        
    }

    /**
     * Follows the same flow as replacebranchwithbigori but picks through findsmallestcircle() and
     * skips the gotnumofnonori() refresh. search treats a 0 result as the point to hand back
     * theedgelist.
     */
    public int replacebranchsmallnonori(edgelist theedgelist){
        circle picked = findsmallestcircle();
        if(theedgelist.branchedges.size() == 0){
            theedgelist.addbra();
        }
        if(picked != null){
            numberset edge = picked.findmostedge();
            theedgelist.ifbranchingcount3();
            theedgelist.dobra(edge);
        }else{
            int j = theedgelist.branchramdomly();
            if(j == 0)return 0;
        }
        return 1;   
    }

    public void printcirclelist(){
        System.out.println("----------this is the circles-------------");
        
        for(int v = 0; v < allofcircles.size() ; v ++){
            allofcircles.get(v ).printcircle();
        }
        System.out.println();
        System.out.println("----------this is the circles-------------");
    }
    
}
