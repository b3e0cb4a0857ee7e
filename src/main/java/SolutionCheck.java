/** Replays a move list on a copy of the cube and corrects the solution when it does not solve the cube. */
class SolutionCheck {
	/**
	 * Index 4 of each face is the centre, and isSolved compares every sticker against it.
	 */
	int[][] cube = new int[6][9]; // copy of the cube faces
	ObjectStack moveInput;//current move set from Solution
	/**
	 * Holds every entry read, prefixes included, in reverse order of reading, so popping it
	 * restores the input order.
	 */
	ObjectStack moveOutput;//moves read from the input
	public SolutionCheck(Solution solution,int[][] state,ObjectStack input) {
		// Working on a copy means the replay and the correction below never touch the caller's
		// state array.
		for (int a=0;a < 6;a++) {
			for (int b=0;b < 9;b++) {
				cube[a][b] = state[a][b];
			}
		}
		moveInput = input;
		moveOutput = new ObjectStack();
		Object value = null;
		int moveValue = 0;
		// One pass per move; a prefixed move reads two entries in a single pass, so moveInput must
		// hold at least solutionLength entries plus one per prefix.
		for (int a=0;a < solution.solutionLength;a++) {
			moveValue = ((Integer)moveInput.pop()).intValue();
			moveOutput.push(new Integer(moveValue));
			// a value outside 0..12, other than 50, is followed by the actual move
			if ((moveValue < 0)|(moveValue > 12)&(moveValue != 50)) {
				moveValue = ((Integer)moveInput.pop()).intValue();
				moveOutput.push(new Integer(moveValue));
			}
			// Moves applyMove handles directly; a value after a prefix that matches neither this
			// list nor the switch, such as 20, changes nothing.
			if ((moveValue == 0)|(moveValue == 50)|(moveValue == 2)|(moveValue == 3)|
				(moveValue == 6)|(moveValue == 7)|
				(moveValue == 10)|(moveValue == 11)) {
				applyMove(moveValue);
			}
			else {
				// the remaining moves are three turns of their counterpart
				switch (moveValue) {
					// Each applyMove case is a set of four-cycles, so four calls restore the
					// stickers and three calls equal one quarter turn the other way.
					case 1:
						applyMove(7);
						applyMove(7);
						applyMove(7);
						break;
						
					case 4:
						applyMove(10);
						applyMove(10);
						applyMove(10);
						break;
						
					case 5:
						applyMove(11);
						applyMove(11);
						applyMove(11);
						break;
						
					case 8:
						applyMove(2);
						applyMove(2);
						applyMove(2);
						break;
						
					case 9:
						applyMove(3);
						applyMove(3);
						applyMove(3);
						break;
						
					case 12:
						applyMove(6);
						applyMove(6);
						applyMove(6);
						break;
				}
			}
		}
		// Counts entries, prefixes included, so it can be larger than solutionLength.
		int outputCount = moveOutput.count;
		if (isSolved()) {
			// Popping reverses moveOutput once more, so moveStack gets the entries back in reading
			// order with the first one read on top.
			for (int a=0;a < outputCount;a++) {
				value = moveOutput.pop();
				solution.moveStack.push(value);
			}
			return;
		}
		// not solved: apply a fixed correction sequence and put it in front of the moves
		// first step
		ObjectStack moveArray = new ObjectStack();
		moveArray.push(new Integer(7));
		moveArray.push(new Integer(7));
		moveArray.push(new Integer(0));
		moveArray.push(new Integer(0));
		moveArray.push(new Integer(3));
		moveArray.push(new Integer(3));
		// the second step: 5 and 12 are three turns of 11 and 6
		moveArray.push(new Integer(5));
		moveArray.push(new Integer(12));
		moveArray.push(new Integer(50));
		moveArray.push(new Integer(50));
		moveArray.push(new Integer(50));
		// The copy ends as the input cube, then the replayed moves, then this correction.
		applyMove(7);
		applyMove(7);
		applyMove(0);
		applyMove(0);
		applyMove(3);
		applyMove(3);
	    System.out.println("second step");
		// second step
		applyMove(11);
		applyMove(11);
		applyMove(11);
		applyMove(6);
		applyMove(6);
		applyMove(6);
		// Three middle-slice turns, recorded above as three 50 entries.
		applyMove(50);
		applyMove(50);
		applyMove(50);
		// Solution receives the cube as it stands after the correction.
		solution.setState(cube,false);
		
		// One entry already on moveStack, the leading 13 that LayerSolver puts first, is dropped
		// before the correction goes in.
		if (solution.moveStack.count > 0) {
			solution.moveStack.pop();
		}
		// Pushed as 50, 50, 50, 12, 5, 3, 3, 0, 0, 7, 7, so a 7 ends up nearest the top.
		while (!moveArray.isEmpty()) {
			solution.moveStack.push(moveArray.pop());
		}
		// Only outputCount-1 entries are moved, so the first entry read from the input, that same
		// leading 13, is left out; the rest land above the correction.
		for (int a=0;a < outputCount-1;a++) {
			value = moveOutput.pop();
			solution.moveStack.push(value);
		}
		// From here solutionLength counts stack entries, including prefixes and the eleven
		// correction entries.
		solution.solutionLength = solution.moveStack.count;
	}
	
	boolean isSolved() {
		for (int a=0;a < 6;a++) {
			for (int b=0;b < 9;b++) {
				// A sticker fails if it is outside 0..5 or differs from its face centre, so a face
				// of all 7s still fails on the range test.
				if ((cube[a][b] > 5)|(cube[a][b] < 0)|(cube[a][b] != cube[a][4])) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Each group saves its first cell, shifts each following cell's value one place back, and puts
	 * the saved value in the last cell. Indexes without a case, such as 1 or 13, change nothing.
	 */
	void applyMove(int index) {
		int a = 0;
		switch (index) {
			// Turns the middle column, positions 1, 4 and 7 of faces 2, 0, 5 and 4, so the centres
			// move too. Faces 5 and 4 run the column in reverse, so position 1 on faces 2 and 0
			// pairs with 7 on them.
			case 0:
				a = cube[2][1];
				cube[2][1] = cube[0][1];
				cube[0][1] = cube[5][7];
				cube[5][7] = cube[4][7];
				cube[4][7] = a;
	
				a = cube[2][4];
				cube[2][4] = cube[0][4];
				cube[0][4] = cube[5][4];
				cube[5][4] = cube[4][4];
				cube[4][4] = a;
				
				a = cube[2][7];
				cube[2][7] = cube[0][7];
				cube[0][7] = cube[5][1];
				cube[5][1] = cube[4][1];
				cube[4][1] = a;
				break;
				
			// Quarter-turns face 0, with corners 0, 6, 8, 2 and edges 1, 3, 7, 5, and moves
			// three-sticker strips of faces 2, 3, 5 and 1 around it; cube[0][0] takes cube[0][6].
			case 2:
				a = cube[0][0];
				cube[0][0] = cube[0][6];
				cube[0][6] = cube[0][8];
				cube[0][8] = cube[0][2];
				cube[0][2] = a;

				a = cube[0][1];
				cube[0][1] = cube[0][3];
				cube[0][3] = cube[0][7];
				cube[0][7] = cube[0][5];
				cube[0][5] = a;
				
				a = cube[2][6];
				cube[2][6] = cube[3][6];
				cube[3][6] = cube[5][8];
				cube[5][8] = cube[1][0];
				cube[1][0] = a;
				
				a = cube[2][7];
				cube[2][7] = cube[3][3];
				cube[3][3] = cube[5][7];
				cube[5][7] = cube[1][3];
				cube[1][3] = a;
				
				a = cube[2][8];
				cube[2][8] = cube[3][0];
				cube[3][0] = cube[5][6];
				cube[5][6] = cube[1][6];
				cube[1][6] = a;
				break;
				
			// Face 1 with its ring on faces 2, 0, 5 and 4, where faces 5 and 4 again run the
			// column in reverse.
			case 3:
				a = cube[1][0];
				cube[1][0] = cube[1][6];
				cube[1][6] = cube[1][8];
				cube[1][8] = cube[1][2];
				cube[1][2] = a;

				a = cube[1][1];
				cube[1][1] = cube[1][3];
				cube[1][3] = cube[1][7];
				cube[1][7] = cube[1][5];
				cube[1][5] = a;
				
				a = cube[2][2];
				cube[2][2] = cube[0][2];
				cube[0][2] = cube[5][8];
				cube[5][8] = cube[4][8];
				cube[4][8] = a;
				
				a = cube[2][5];
				cube[2][5] = cube[0][5];
				cube[0][5] = cube[5][5];
				cube[5][5] = cube[4][5];
				cube[4][5] = a;
				
				a = cube[2][8];
				cube[2][8] = cube[0][8];
				cube[0][8] = cube[5][2];
				cube[5][2] = cube[4][2];
				cube[4][2] = a;
				break;
				
			// Face 5 with its ring on faces 0, 3, 4 and 1.
			case 6:
				a = cube[5][0];
				cube[5][0] = cube[5][2];
				cube[5][2] = cube[5][8];
				cube[5][8] = cube[5][6];
				cube[5][6] = a;

				a = cube[5][1];
				cube[5][1] = cube[5][5];
				cube[5][5] = cube[5][7];
				cube[5][7] = cube[5][3];
				cube[5][3] = a;
				
				a = cube[0][6];
				cube[0][6] = cube[3][8];
				cube[3][8] = cube[4][8];
				cube[4][8] = cube[1][6];
				cube[1][6] = a;
				
				a = cube[0][7];
				cube[0][7] = cube[3][7];
				cube[3][7] = cube[4][7];
				cube[4][7] = cube[1][7];
				cube[1][7] = a;
				
				a = cube[0][8];
				cube[0][8] = cube[3][6];
				cube[3][6] = cube[4][6];
				cube[4][6] = cube[1][8];
				cube[1][8] = a;
				break;
				
			// Face 3 with its ring on faces 2, 0, 5 and 4.
			case 7:
				a = cube[3][0];
				cube[3][0] = cube[3][6];
				cube[3][6] = cube[3][8];
				cube[3][8] = cube[3][2];
				cube[3][2] = a;

				a = cube[3][1];
				cube[3][1] = cube[3][3];
				cube[3][3] = cube[3][7];
				cube[3][7] = cube[3][5];
				cube[3][5] = a;
				
				a = cube[2][0];
				cube[2][0] = cube[0][0];
				cube[0][0] = cube[5][6];
				cube[5][6] = cube[4][6];
				cube[4][6] = a;
				
				a = cube[2][3];
				cube[2][3] = cube[0][3];
				cube[0][3] = cube[5][3];
				cube[5][3] = cube[4][3];
				cube[4][3] = a;
				
				a = cube[2][6];
				cube[2][6] = cube[0][6];
				cube[0][6] = cube[5][0];
				cube[5][0] = cube[4][0];
				cube[4][0] = a;
				break;
				
			// Face 4 with its ring on faces 2, 3, 5 and 1.
			case 10:
				a = cube[4][0];
				cube[4][0] = cube[4][6];
				cube[4][6] = cube[4][8];
				cube[4][8] = cube[4][2];
				cube[4][2] = a;

				a = cube[4][1];
				cube[4][1] = cube[4][3];
				cube[4][3] = cube[4][7];
				cube[4][7] = cube[4][5];
				cube[4][5] = a;
				
				a = cube[2][0];
				cube[2][0] = cube[3][8];
				cube[3][8] = cube[5][2];
				cube[5][2] = cube[1][2];
				cube[1][2] = a;
				
				a = cube[2][1];
				cube[2][1] = cube[3][5];
				cube[3][5] = cube[5][1];
				cube[5][1] = cube[1][5];
				cube[1][5] = a;
				
				a = cube[2][2];
				cube[2][2] = cube[3][2];
				cube[3][2] = cube[5][0];
				cube[5][0] = cube[1][8];
				cube[1][8] = a;
				break;
				
			// Face 2 with its ring on faces 0, 3, 4 and 1.
			case 11:
				a = cube[2][0];
				cube[2][0] = cube[2][2];
				cube[2][2] = cube[2][8];
				cube[2][8] = cube[2][6];
				cube[2][6] = a;

				a = cube[2][1];
				cube[2][1] = cube[2][5];
				cube[2][5] = cube[2][7];
				cube[2][7] = cube[2][3];
				cube[2][3] = a;
				
				a = cube[0][0];
				cube[0][0] = cube[3][2];
				cube[3][2] = cube[4][2];
				cube[4][2] = cube[1][0];
				cube[1][0] = a;
				
				a = cube[0][1];
				cube[0][1] = cube[3][1];
				cube[3][1] = cube[4][1];
				cube[4][1] = cube[1][1];
				cube[1][1] = a;
				
				a = cube[0][2];
				cube[0][2] = cube[3][0];
				cube[3][0] = cube[4][0];
				cube[4][0] = cube[1][2];
				cube[1][2] = a;
				break;
				
			case 50://middle slice
				// Moves row 3-4-5 of faces 0, 3, 4 and 1 with no face turning, so the centres
				// shift as well, and face 0's centre takes face 3's.
				a = cube[0][3];
				cube[0][3] = cube[3][5];
				cube[3][5] = cube[4][5];
				cube[4][5] = cube[1][3];
				cube[1][3] = a;

				a = cube[0][4];
				cube[0][4] = cube[3][4];
				cube[3][4] = cube[4][4];
				cube[4][4] = cube[1][4];
				cube[1][4] = a;
				
				a = cube[0][5];
				cube[0][5] = cube[3][3];
				cube[3][3] = cube[4][3];
				cube[4][3] = cube[1][5];
				cube[1][5] = a;
				break;
		}
	}
}
