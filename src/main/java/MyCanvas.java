/*
 * Draws the graph held in testgraphview's static dimension and adjm fields. Each paint places the
 * vertices evenly on a circle around the canvas centre, labelled 1 to n. It then draws a line for
 * every true adjm[i][j] and adds a filled arrowhead at vertex j when adjm[j][i] is false.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class MyCanvas extends Canvas {
	double dimen = 0;
	double dimenbig = 0;
	double dimen1 = 0;
	double dimen2 = 0;
	public void paint(Graphics g) {
		
		dimen1 = this.getHeight(); dimen2 = this.getWidth();
		// The radius fits the shorter side: on a 400 wide, 300 high canvas dimen1 is 300, so the
		// radius is 0.9*300/2 = 135; otherwise 0.8 of half the width is used.
		if (dimen1<dimen2) {dimen = 0.9*dimen1/2; dimenbig = dimen2/2;}
		else {dimen = 0.8*dimen2/2;dimenbig = dimen1/2;}
		int dimm = testgraphview.dimension;

		int []xxx = new int[dimm];
		int []yyy = new int[dimm];
		g.setColor(Color.black);
		double eachangle = Math.PI*2/testgraphview.dimension;
		for (int i = 1;i<=dimm;i++) {
			// Vertex i uses sin for x and cos for y, so vertex n (angle 2π) lands straight below
			// the centre because AWT y grows downward; the point is the oval's top-left, hence the
			// +5 offsets on lines.
			xxx[i-1] = (int) (dimen*Math.sin(eachangle*i)+dimen2/2);
			yyy[i-1] = (int) (dimen*Math.cos(eachangle*i)+dimen1/2);
			g.fillOval(xxx[i-1], yyy[i-1], 10, 10);
			g.drawString(i+"", xxx[i-1], yyy[i-1]-5);
					
		}
		
						for (int i = 0;i < testgraphview.dimension;i++) {
							for (int j = 0;j < testgraphview.dimension;j++) {
								if (testgraphview.adjm[i][j] == true) {
									int vectorx = xxx[j]-xxx[i];
									int vectory = yyy[j]-yyy[i];
									// This is the edge direction turned a quarter and scaled by
									// 1/40; endten is one seventh back from the target, and adding
									// or subtracting the turned vector gives the two barb points.
									int verticalx = (yyy[i]-yyy[j])/40;
									int verticaly = (xxx[j]-xxx[i])/40;
									int endtenx = xxx[j]-vectorx/7;
									int endteny = yyy[j]-vectory/7;
									g.drawLine(xxx[i]+5, yyy[i]+5, xxx[j]+5, yyy[j]+5);
									// one-way edge: draw an arrowhead at the target node
									if (testgraphview.adjm[j][i] == false) {
										int arrowx1 = endtenx+verticalx-xxx[j];
										int arrowy1 = endteny+verticaly-yyy[j];
										double modd1 = Math.sqrt(Math.pow(arrowx1,2)+Math.pow(arrowy1, 2));
										// Scaling by 25/modd makes each barb 25 pixels long
										// whatever the edge length.
										int drawarrowx1 = (int) (25*arrowx1/modd1);
										int drawarrowy1 = (int) (25*arrowy1/modd1);
										
										int arrowx2 = endtenx-verticalx-xxx[j];
										int arrowy2 = endteny-verticaly-yyy[j];
										double modd2 = Math.sqrt(Math.pow(arrowx2,2)+Math.pow(arrowy2, 2));
										int drawarrowx2 = (int) (25*arrowx2/modd2);
										int drawarrowy2 = (int) (25*arrowy2/modd2);
										
										g.drawLine(xxx[j]+5+drawarrowx1, yyy[j]+5+drawarrowy1, xxx[j]+5, yyy[j]+5);
										g.drawLine(xxx[j]+5+drawarrowx2, yyy[j]+5+drawarrowy2, xxx[j]+5, yyy[j]+5);
										int []xarray = {xxx[j]+5+drawarrowx1,xxx[j]+5,xxx[j]+5+drawarrowx2};
										int []yarray = {yyy[j]+5+drawarrowy1,yyy[j]+5,yyy[j]+5+drawarrowy2};
										g.fillPolygon(xarray, yarray, 3);
										
									}
								}
								
							}
						}
						
	}
}
