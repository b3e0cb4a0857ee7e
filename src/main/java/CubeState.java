/**
 * Holds the cube as 6 faces of 9 sticker values; turnFace changes them in place.
 */
class CubeState
{
	int[][] state;
	boolean inverted;	
	CubeState()
	{
		state = new int[6][9];
		inverted = false;
	}

	/**
	 * Keeps the caller's array itself, so later turns also change that array.
	 */
	void setState(int[][] state, boolean inverted)
	{
		this.state = state;
		this.inverted = inverted;
	}

	int[][] getState()
	{
		return state;
	}

	/**
	 * Compacts a list of move char codes that ends at -1. Four equal moves in a row make a full
	 * turn and are dropped. Three equal layer moves become one move with flag 1, the reverse turn:
	 * '2','2','2','5' gives {'2',1},{'5',0}; three whole-cube turns stay, as reduceMoves folds a
	 * marker forward whatever its flag. Reads run up to three entries past the current one,
	 * so m is expected to hold 200 entries.
	 */
	int[][] compactMoves(int[] m)
	{
		// One row per move '1' to '9' (char codes 49 to 57). Column 0 serves the '0' marker,
		// column 1 the '*' marker and column 2 the '#' marker. Each entry holds the replacement
		// move and whether its direction flag flips.
		int[][][] c = {{{49, 0}, {52, 1}, {55, 0}},
					   {{50, 0}, {53, 1}, {56, 0}},
					   {{51, 0}, {54, 1}, {57, 0}},
					   {{55, 1}, {51, 0}, {52, 0}},
					   {{56, 1}, {50, 0}, {53, 0}},
					   {{57, 1}, {49, 0}, {54, 0}},
					   {{54, 0}, {55, 0}, {51, 1}},
					   {{53, 0}, {56, 0}, {50, 1}},
					   {{52, 0}, {57, 0}, {49, 1}}};
		int endIndex = 0, n = 0;
		int[][] mp = new int[200][2];
		for(int i = 0;i < 200;i++)
		{
			mp[i][0] = -1;
			mp[i][1] = 0;
		}
		for(int i = 0;i < 200;i++)
		{
			// Entries below endIndex were already consumed as part of a group.
			if((i >= endIndex))
			{	
				if(m[i] == -1)
					break;
				// These bounds keep i+3 and i+2 inside the 200 entries.
				if(i < 196) 
				{
					if(((m[i] == m[i+1]) & (m[i] == m[i+2]) & (m[i] == m[i+3])))
					{
						endIndex += 4;
						continue;
					}
				}
				if(i < 197) 
				{
					if(((m[i] == m[i+1]) & (m[i] == m[i+2]) & (m[i] >= '1')))
					{
						mp[n][0] = m[i];
						mp[n][1] = 1;
						n++;
						endIndex += 3;
						continue;
					}
				}
				mp[n][0] = m[i];
				mp[n][1] = 0;
				n++;
				endIndex++;
			}
		}
		int[][] moves = reduceMoves(mp, c);
		// Each reduceMoves call removes at most one marker, so a fixed 50 passes run, with no
		// early stop.
		for(int q = 0;q < 50;q++)
		{
			moves = reduceMoves(moves, c);
		}
		return moves;
	}

	/**
	 * Finds the last '#', '*' or '0' marker before the last layer move in mp and drops it, with
	 * the markers after that move. Every move after it is rewritten through that marker's column
	 * of c, with the flag flipped where the table says 1; moves before it stay. Example:
	 * {'1',0},{'#',0},{'3',0} gives {'1',0},{'9',0}. With no marker, mp itself is returned.
	 */
	int[][] reduceMoves(int[][] mp, int[][][] c)
	{
		int lastIndex = 0, n = 0;
		int[][] td = new int[200][2], 
			    moves = new int[200][2];
		for(int i = 0;i < 200;i++)
		{
			moves[i][0] = -1;
			moves[i][1] = 0;
			td[i][0] = -1;
			td[i][1] = 0;
		}
		// Whole-cube turns after the last layer move only change the view, so the search for the
		// last move leaves them out.
		for(int k = 199;k >= 0;k--)
		{
			if(mp[k][0] >= '1')
			{	
				lastIndex = k;
				break;
			}
		}
		for(int i = lastIndex;i >= 0;i--)
		{
			switch(mp[i][0])
			{
				case '#':
				{	 
					// A marker with no layer move after it has nothing to rewrite, so it is kept and
					// the scan goes on.
					if(i == lastIndex)
						break;
							
					n = 0;
	
					// td is filled back to front and reversed below, which restores the original
					// order.
					for(int j = lastIndex;j > i;j--)
					{
						td[n][0] = c[mp[j][0] - '1'][2][0];
						td[n][1] = mp[j][1];
						n++;
						if(c[mp[j][0] - '1'][2][1] == 1)
							td[n-1][1] = td[n-1][1] == 0 ? 1 : 0;
					}
					for(int j = i-1;j >= 0;j--)
					{
						td[n][0] = mp[j][0];
						td[n][1] = mp[j][1];
						n++;
					}  
				
					int r = 0;
					for(int p = 0;p < 200;p++)
					{
						if(td[p][0] == -1)
						{
							r = p;
							break;
						}
					}
	
					for(int u = 0;u < r;u++)
					{
						moves[u][0] = td[r-u-1][0];
						moves[u][1] = td[r-u-1][1];
					}
					return moves;
				}
				case '0':
				{ 
	 
					if(i == lastIndex)
						break;
							
					n = 0;
	
					for(int j = lastIndex;j > i;j--)
					{
						td[n][0] = c[mp[j][0] - '1'][0][0];
						td[n][1] = mp[j][1];
						n++;
						if(c[mp[j][0] - '1'][0][1] == 1)
							td[n-1][1] = td[n-1][1] == 0 ? 1 : 0;
					}
					for(int j = i-1;j >= 0;j--)
					{
						td[n][0] = mp[j][0];
						td[n][1] = mp[j][1];
						n++;
					}  
		 	
					int r = 0;
					for(int p = 0;p < 200;p++)
					{
						if(td[p][0] == -1)
						{
							r = p;
							break;
						}
					}
	
					for(int u = 0;u < r;u++)
					{
						moves[u][0] = td[r-u-1][0];
						moves[u][1] = td[r-u-1][1];
					}
					return moves;
				}
				case '*':
				{
				   if(i == lastIndex)
						break;
							
					n = 0;
					for(int j = lastIndex;j > i;j--)
					{
						td[n][0] = c[mp[j][0] - '1'][1][0];
						td[n][1] = mp[j][1];
						n++;
						if(c[mp[j][0] - '1'][1][1] == 1)
							td[n-1][1] = td[n-1][1] == 0 ? 1 : 0;
					}
					for(int j = i-1;j >= 0;j--)
					{
						td[n][0] = mp[j][0];
						td[n][1] = mp[j][1];
						n++;
					}  
					int r = 0;  
					for(int p = 0;p < 200;p++)
					{
						if(td[p][0] == -1)
						{
							r = p;
							break;
						}
					}	
					for(int u = 0;u < r;u++)
					{
						moves[u][0] = td[r-u-1][0];
						moves[u][1] = td[r-u-1][1];
					}
					return moves;
 			    }
		    }
		}
		return mp;
	}

	/**
	 * Returns -1 for a sticker value above 5 or when solution.unsolvable is set. Otherwise it
	 * passes the moves to canvas.startSolve and returns 0.
	 */
	int searchSolution(int[][] state, PaintCanvas canvas)
	{
		for(int q = 0; q < 6; q++)
			for(int r = 0; r < 9; r++)
			{
				if(state[q][r] > 5) return -1;
			}  
		Solution solution = new Solution(state);
		if(solution.unsolvable) return -1;
		int length = solution.solutionLength; 
		// Row 0 holds the length. Later rows hold a face code and a flag that is 1 when nextMove
		// gave a negative value; unfilled rows stay {0,0}.
		int[][] m = new int[length+2][2];
		m[0][0] = length;
		m[0][1] = 0;
		int mv = -1;
		for(int p = 0; p < length+1; p++)
		{
			try
			{
				mv = solution.nextMove();
			}
			catch(Exception ex)
			{
				break;
			}
			if(mv == -1) 
			{
				break;
			}
			if(mv < 0)
			{
				m[p+1][0] = -mv;
				m[p+1][1] = 1;
			}
			else
			{
				m[p+1][0] = mv;
				m[p+1][1] = 0;
			}
		}  
		canvas.startSolve(m);		
		return 0;
	}  

	/**
	 * Quarter turn for codes '1' to '9'. Stickers move in 4-cycles, so four equal turns restore
	 * the state and three equal one reverse, as compactMoves relies on. Other codes, markers included,
	 * change nothing.
	 */
	void turnFace(int f)
	{
		int temp;
		switch(f)
		{
			case '1':  // front
			  temp = state[2][0];
			  state[2][0] = state[2][2];
			  state[2][2] = state[2][8];
			  state[2][8] = state[2][6];
			  state[2][6] = temp;
			  temp = state[2][1];
			  state[2][1] = state[2][5];
			  state[2][5] = state[2][7];
			  state[2][7] = state[2][3];
			  state[2][3] = temp;
			  temp = state[0][0];
			  state[0][0] = state[3][2];
			  state[3][2] = state[4][2];
			  state[4][2] = state[1][0];
			  state[1][0] = temp;
			  temp = state[0][1];
			  state[0][1] = state[3][1];
			  state[3][1] = state[4][1];
			  state[4][1] = state[1][1];
			  state[1][1] = temp;
			  temp = state[0][2];
			  state[0][2] = state[3][0];
			  state[3][0] = state[4][0];
			  state[4][0] = state[1][2];
			  state[1][2] = temp;
			  
			  break;
			// A slice turn moves only the middle strip of four faces; no face rotates.
			case '2':  // center x
			  temp = state[0][3];
			  state[0][3] = state[3][5];
			  state[3][5] = state[4][5];
			  state[4][5] = state[1][3];
			  state[1][3] = temp;
			  temp = state[0][4];
			  state[0][4] = state[3][4];
			  state[3][4] = state[4][4];
			  state[4][4] = state[1][4];
			  state[1][4] = temp;
			  temp = state[0][5];
			  state[0][5] = state[3][3];
			  state[3][3] = state[4][3];
			  state[4][3] = state[1][5];
			  state[1][5] = temp;
			  break;
			case '3':   // rear
			  temp = state[5][0];
			  state[5][0] = state[5][2];
			  state[5][2] = state[5][8];
			  state[5][8] = state[5][6];
			  state[5][6] = temp;
			  temp = state[5][1];
			  state[5][1] = state[5][5];
			  state[5][5] = state[5][7];
			  state[5][7] = state[5][3];
			  state[5][3] = temp;
			  temp = state[0][6];
			  state[0][6] = state[3][8];
			  state[3][8] = state[4][8];
			  state[4][8] = state[1][6];
			  state[1][6] = temp;
			  temp = state[0][7];
			  state[0][7] = state[3][7];
			  state[3][7] = state[4][7];
			  state[4][7] = state[1][7];
			  state[1][7] = temp;
			  temp = state[0][8];
			  state[0][8] = state[3][6];
			  state[3][6] = state[4][6];
			  state[4][6] = state[1][8];
			  state[1][8] = temp;
			  break;
			case '4': // top
			  temp = state[0][0];
			  state[0][0] = state[0][6];
			  state[0][6] = state[0][8];
			  state[0][8] = state[0][2];
			  state[0][2] = temp;
			  temp = state[0][1];
			  state[0][1] = state[0][3];
			  state[0][3] = state[0][7];
			  state[0][7] = state[0][5];
			  state[0][5] = temp;
			  
			  temp = state[2][6];
			  state[2][6] = state[3][6];
			  state[3][6] = state[5][8];
			  state[5][8] = state[1][0];
			  state[1][0] = temp;
			  temp = state[2][7];
			  state[2][7] = state[3][3];
			  state[3][3] = state[5][7];
			  state[5][7] = state[1][3];
			  state[1][3] = temp;
			  temp = state[2][8];
			  state[2][8] = state[3][0];
			  state[3][0] = state[5][6];
			  state[5][6] = state[1][6];
			  state[1][6] = temp;

			  break;
			case '5':  // center y
			  temp = state[2][3];
			  state[2][3] = state[3][7];
			  state[3][7] = state[5][5];
			  state[5][5] = state[1][1];
			  state[1][1] = temp;
			  temp = state[2][4];
			  state[2][4] = state[3][4];
			  state[3][4] = state[5][4];
			  state[5][4] = state[1][4];
			  state[1][4] = temp;
			  temp = state[2][5];
			  state[2][5] = state[3][1];
			  state[3][1] = state[5][3];
			  state[5][3] = state[1][7];
			  state[1][7] = temp;
			  break;
			case '6':   //bot
			  temp = state[4][0];
			  state[4][0] = state[4][6];
			  state[4][6] = state[4][8];
			  state[4][8] = state[4][2];
			  state[4][2] = temp;
			  temp = state[4][1];
			  state[4][1] = state[4][3];
			  state[4][3] = state[4][7];
			  state[4][7] = state[4][5];
			  state[4][5] = temp;
			  temp = state[2][0];
			  state[2][0] = state[3][8];
			  state[3][8] = state[5][2];
			  state[5][2] = state[1][2];
			  state[1][2] = temp;
			  temp = state[2][1];
			  state[2][1] = state[3][5];
			  state[3][5] = state[5][1];
			  state[5][1] = state[1][5];
			  state[1][5] = temp;
			  temp = state[2][2];
			  state[2][2] = state[3][2];
			  state[3][2] = state[5][0];
			  state[5][0] = state[1][8];
			  state[1][8] = temp;
			  break;
			case '7': // right	
			  temp = state[3][0];
			  state[3][0] = state[3][6];
			  state[3][6] = state[3][8];
			  state[3][8] = state[3][2];
			  state[3][2] = temp;
			  temp = state[3][1];
			  state[3][1] = state[3][3];
			  state[3][3] = state[3][7];
			  state[3][7] = state[3][5];
			  state[3][5] = temp;

			  temp = state[2][0];
			  state[2][0] = state[0][0];
			  state[0][0] = state[5][6];
			  state[5][6] = state[4][6];
			  state[4][6] = temp;
			  temp = state[2][3];
			  state[2][3] = state[0][3];
			  state[0][3] = state[5][3];
			  state[5][3] = state[4][3];
			  state[4][3] = temp;
			  temp = state[2][6];
			  state[2][6] = state[0][6];
			  state[0][6] = state[5][0];
			  state[5][0] = state[4][0];
			  state[4][0] = temp;
			  break;
			case '8': // center z
			  temp = state[2][1];
			  state[2][1] = state[0][1];
			  state[0][1] = state[5][7];
			  state[5][7] = state[4][7];
			  state[4][7] = temp;
			  temp = state[2][4];
			  state[2][4] = state[0][4];
			  state[0][4] = state[5][4];
			  state[5][4] = state[4][4];
			  state[4][4] = temp;
			  temp = state[2][7];
			  state[2][7] = state[0][7];
			  state[0][7] = state[5][1];
			  state[5][1] = state[4][1];
			  state[4][1] = temp;
			  break;

			case '9':  // left
			  temp = state[1][0];
			  state[1][0] = state[1][6];
			  state[1][6] = state[1][8];
			  state[1][8] = state[1][2];
			  state[1][2] = temp;
			  temp = state[1][1];
			  state[1][1] = state[1][3];
			  state[1][3] = state[1][7];
			  state[1][7] = state[1][5];
			  state[1][5] = temp;

			  temp = state[2][2];
			  state[2][2] = state[0][2];
			  state[0][2] = state[5][8];
			  state[5][8] = state[4][8];
			  state[4][8] = temp;
			  temp = state[2][5];
			  state[2][5] = state[0][5];
			  state[0][5] = state[5][5];
			  state[5][5] = state[4][5];
			  state[4][5] = temp;
			  temp = state[2][8];
			  state[2][8] = state[0][8];
			  state[0][8] = state[5][2];
			  state[5][2] = state[4][2];
			  state[4][2] = temp;
			  break;
			default:
			break;
		}
	}
}
