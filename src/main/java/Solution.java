/**
 * Reorders a six-face cube state into the face and sticker order LayerSolver expects, runs it and
 * keeps the resulting move stack.
 */
public class Solution
{	
	public boolean unsolvable;
	public int solutionLength;
	int[][] facelets;
	ObjectStack moveStack;
	
  public Solution(int cubeState[][])
  {  		
	  setState(cubeState,true);
  }
  
  /**
   * Builds facelets in LayerSolver's face order. Faces 0 and 1 are copied, input face 2 becomes
   * face 3, and input face 5 becomes face 2 with its rows in reverse order. Input faces 3 and 4
   * become faces 4 and 5 with each row mirrored; for example, facelets[4][0] takes
   * cubeState[3][2].
   */
  void setState(int cubeState[][],boolean solveIt)
  {  	  
	  	facelets = new int[6][9];
	  	for(int j=0;j<2;j++)
	  	{
	  		for(int i=0;i<9;i++)
	  		{
	  			facelets[j][i]=cubeState[j][i];
	  		}
	  	}
	  	for(int i=0;i<9;i++)
	  	{
	  		facelets[3][i]=cubeState[2][i];
	  	}
	  	
	  	facelets[2][0]=cubeState[5][6];
	  	facelets[2][1]=cubeState[5][7];
	  	facelets[2][2]=cubeState[5][8];
	  	facelets[2][3]=cubeState[5][3];
	  	facelets[2][4]=cubeState[5][4];
	  	facelets[2][5]=cubeState[5][5];
	  	facelets[2][6]=cubeState[5][0];
	  	facelets[2][7]=cubeState[5][1];
	  	facelets[2][8]=cubeState[5][2];
	  	
	  	facelets[4][0]=cubeState[3][2];
	  	facelets[4][1]=cubeState[3][1];
	  	facelets[4][2]=cubeState[3][0];
	  	facelets[4][3]=cubeState[3][5];
	  	facelets[4][4]=cubeState[3][4];
	  	facelets[4][5]=cubeState[3][3];
	  	facelets[4][6]=cubeState[3][8];
	  	facelets[4][7]=cubeState[3][7];
	  	facelets[4][8]=cubeState[3][6];
	  	
	  	facelets[5][0]=cubeState[4][2];
	  	facelets[5][1]=cubeState[4][1];
	  	facelets[5][2]=cubeState[4][0];
	  	facelets[5][3]=cubeState[4][5];
	  	facelets[5][4]=cubeState[4][4];
	  	facelets[5][5]=cubeState[4][3];
	  	facelets[5][6]=cubeState[4][8];
	  	facelets[5][7]=cubeState[4][7];
	  	facelets[5][8]=cubeState[4][6];
	  	
	  	// Stickers are passed as position face*9+sticker with the colour plus one; for example,
	  	// face 2 sticker 4 is position 22.
	  	new LayerSolver();
	  	int pos=0;
		for(int i=0;i<6;i++)
		{	
			for(int j=0;j<9;j++)
			{	
				pos=i*9+j;
				LayerSolver.setStickerColor(pos,facelets[i][j]+1);
			}
		}
		// solve's return value becomes solutionLength, and LayerSolver.resultQueue becomes
		// moveStack, which nextMove pops from.
		solutionLength=LayerSolver.solve(false);
		unsolvable=!LayerSolver.checkSolvable();
		moveStack=LayerSolver.resultQueue;
		// SolutionCheck receives the caller's cubeState, not the reordered facelets.
		if(solveIt)
		new SolutionCheck(this,cubeState,moveStack);
		
		
  }	
  
  /**
   * Pops one solver move and returns a key code: 0 to 12 map to digit characters, some negated
   * (for example, 1 gives -'7'), and 50 gives '2'. Other values return 0, and an empty stack makes
   * pop throw so that -1 is returned.
   */
  public int nextMove()
  {	  
	  int nextMove=0;
	  try
	  {	
		  
		  int nMove=((Integer)moveStack.pop()).intValue();
		  
		  // Only one out-of-range entry is skipped; if the next is also outside 0 to 12 and not 50,
		  // the method returns 0.
		  if((nMove<0)|(nMove>12)&(nMove!=50))
		  {	
			  nMove=((Integer)moveStack.pop()).intValue(); 
		  }
	  
		  // map the solver's move index to the key code that performs it
		  switch(nMove)
		  {			
		  case 0:
			  nextMove='8';
			  break;
		  case 1:
			  nextMove=-'7';
			  break;
		  case 2:
			  nextMove='4';
			  break;
		  case 3:
			  nextMove='9';
			  break;
		  case 4:
			  nextMove=-'6';
			  break;
		  case 5:
			  nextMove=-'1';
			  break;
		  case 6:
			  nextMove='3';
			  break;
		  case 7:
			  nextMove='7';
			  break;
		  case 8:
			  nextMove=-'4';
			  break;
		  case 9:
			  nextMove=-'9';
			  break;
		  case 10:
			  nextMove='6';
			  break;
		  case 11:
			  nextMove='1';
			  break;
		  case 12:
			  nextMove=-'3';
			  break;		  
		  case 50:
			  nextMove='2';
			  break;
		  }
		  
		  return nextMove;	  
	  }
	  catch(Exception e)
	  {	return -1;
		  
	  }
  }
  
 
 
}
