class LayerSolver {
	private static ObjectStack searchQueue;
	static ObjectStack resultQueue;
	private static int[][] stickerColors;
	private static int[] upFace;
	private static int[] frontFace;
	private static int[] downFace;
	private static int[] backFace;
	private static int[] rightFace;
	private static int[] leftFace;
	private static int[] scratch;
	private static int depth;
	private static int maxDepth;
	private static int attempt;
	private static int[] moveHistory;

	LayerSolver() {
		stickerColors = new int[54][3];
		upFace = new int[9];
		frontFace = new int[9];
		downFace = new int[9];
		backFace = new int[9];
		rightFace = new int[9];
		leftFace = new int[9];
		scratch = new int[9];
		moveHistory = new int[21];
		searchQueue = new ObjectStack();
		resultQueue = new ObjectStack();
		resetResults();
		initFaceIndices();
	}

	private static boolean isSolved() {
		for (int i = 0; i < 4; i++) {
			if (!sameStickerColor(upFace[i], upFace[4]))
				return false;
			if (!sameStickerColor(frontFace[i], frontFace[4]))
				return false;
			if (!sameStickerColor(downFace[i], downFace[4]))
				return false;
			if (!sameStickerColor(backFace[i], backFace[4]))
				return false;
			if (!sameStickerColor(rightFace[i], rightFace[4]))
				return false;
			if (!sameStickerColor(leftFace[i], leftFace[4]))
				return false;
		}
		for (int i = 5; i < 9; i++) {
			if (!sameStickerColor(upFace[i], upFace[4]))
				return false;
			if (!sameStickerColor(frontFace[i], frontFace[4]))
				return false;
			if (!sameStickerColor(downFace[i], downFace[4]))
				return false;
			if (!sameStickerColor(backFace[i], backFace[4]))
				return false;
			if (!sameStickerColor(rightFace[i], rightFace[4]))
				return false;
			if (!sameStickerColor(leftFace[i], leftFace[4]))
				return false;
		}
		return true;
	}

	// Sticker ids are 1-based indices into stickerColors
	private static boolean sameStickerColor(int first, int second) {
		return stickerColors[first - 1][0] == stickerColors[second - 1][0] && stickerColors[first - 1][1] == stickerColors[second - 1][1]
				&& stickerColors[first - 1][2] == stickerColors[second - 1][2];
	}

	private static void applyMove(int move) {
		if (move == 1)
			turnUpFace();
		if (move == 2)
			turnFrontFace();
		if (move == 3)
			turnDownFace();
		if (move == 4)
			turnBackFace();
		if (move == 5)
			turnRightFace();
		if (move == 6)
			turnLeftFace();
		if (move == 7)
			turnUpFaceTriple();
		if (move == 8)
			turnFrontFaceInverse();
		if (move == 9)
			turnDownFaceInverse();
		if (move == 10)
			turnBackFaceInverse();
		if (move == 11)
			turnRightFaceInverse();
		if (move == 12)
			turnLeftFaceInverse();
		if (move == 13)
			turnMiddleSlice();
		if (move == 14)
			turnMiddleSliceInverse();
		if (move == 15)
			turnSliceX();
		if (move == 16)
			turnSliceXInverse();
		if (move == 17)
			turnSliceY();
		if (move == 18)
			turnSliceYInverse();
	}

	private static void undoMove(int m) {
		if (m == 1)
			turnUpFaceTriple();
		if (m == 2)
			turnFrontFaceInverse();
		if (m == 3)
			turnDownFaceInverse();
		if (m == 4)
			turnBackFaceInverse();
		if (m == 5)
			turnRightFaceInverse();
		if (m == 6)
			turnLeftFaceInverse();
		if (m == 7)
			turnUpFace();
		if (m == 8)
			turnFrontFace();
		if (m == 9)
			turnDownFace();
		if (m == 10)
			turnBackFace();
		if (m == 11)
			turnRightFace();
		if (m == 12)
			turnLeftFace();
		if (m == 13)
			turnMiddleSliceInverse();
		if (m == 14)
			turnMiddleSlice();
		if (m == 15)
			turnSliceXInverse();
		if (m == 16)
			turnSliceX();
		if (m == 17)
			turnSliceYInverse();
		if (m == 18)
			turnSliceY();
	}

	private static void recordTurnUpFace() {
		searchQueue.push(new Integer(1));
		turnUpFace();
	}

	private static void recordTurnUpFaceInverse() {
		searchQueue.push(new Integer(7));
		turnUpFaceTriple();
	}

	private static void recordTurnFrontFace() {
		searchQueue.push(new Integer(2));
		turnFrontFace();
	}

	private static void recordTurnFrontFaceInverse() {
		searchQueue.push(new Integer(8));
		turnFrontFaceInverse();
	}

	private static void recordTurnDownFace() {
		searchQueue.push(new Integer(3));
		turnDownFace();
	}

	private static void recordTurnDownFaceInverse() {
		searchQueue.push(new Integer(9));
		turnDownFaceInverse();
	}

	private static void recordTurnBackFace() {
		searchQueue.push(new Integer(4));
		turnBackFace();
	}

	private static void recordTurnBackFaceInverse() {
		searchQueue.push(new Integer(10));
		turnBackFaceInverse();
	}

	private static void recordTurnRightFace() {
		searchQueue.push(new Integer(5));
		turnRightFace();
	}

	private static void recordTurnRightFaceInverse() {
		searchQueue.push(new Integer(11));
		turnRightFaceInverse();
	}

	private static void recordTurnLeftFace() {
		searchQueue.push(new Integer(6));
		turnLeftFace();
	}

	private static void recordTurnLeftFaceInverse() {
		searchQueue.push(new Integer(12));
		turnLeftFaceInverse();
	}

	private static void recordTurnMiddleSlice() {
		searchQueue.push(new Integer(13));
		turnMiddleSlice();
	}

	private static void recordTurnMiddleSliceInverse() {
		searchQueue.push(new Integer(14));
		turnMiddleSliceInverse();
	}

	private static void recordTurnSliceX() {
		searchQueue.push(new Integer(15));
		turnSliceX();
	}

	private static void recordTurnSliceXInverse() {
		searchQueue.push(new Integer(16));
		turnSliceXInverse();
	}

	private static void recordTurnSliceY() {
		searchQueue.push(new Integer(17));
		turnSliceY();
	}

	private static void recordTurnSliceYInverse() {
		searchQueue.push(new Integer(18));
		turnSliceYInverse();
	}

	private static void emptyStep() {
	}

	private static void solveLayers(boolean maxSteps) {
		if (attempt / 576 % 6 == 1) {
			recordTurnSliceY();
		}
		if (attempt / 576 % 6 == 2) {
			recordTurnSliceYInverse();
		}
		if (attempt / 576 % 6 == 3) {
			recordTurnSliceX();
		}
		if (attempt / 576 % 6 == 4) {
			recordTurnSliceXInverse();
		}
		if (attempt / 576 % 6 == 5) {
			recordTurnSliceY();
			recordTurnSliceY();
		}
		for (int i = 0; i <= attempt % 4; i++)
			recordTurnMiddleSlice();
		solveEdgesStage();
		for (int i = 0; i <= attempt / 24 % 4; i++)
			recordTurnMiddleSlice();
		solveCornersStage();
		solveCornerPositions();
		solveCornerOrientation();
		solveFinalLayer();
		solveMiddleEdges();
	}

	private static void solveEdgesStage() {
		if (!sameStickerColor(leftFace[4], leftFace[1]) || !sameStickerColor(upFace[4], upFace[7]) || !sameStickerColor(leftFace[4], leftFace[5])
				|| !sameStickerColor(frontFace[4], frontFace[7]) || !sameStickerColor(leftFace[4], leftFace[7]) || !sameStickerColor(downFace[4], downFace[7])
				|| !sameStickerColor(leftFace[4], leftFace[3]) || !sameStickerColor(backFace[4], backFace[7])) {
			for (int i = 0; i < 4; i++) {
				if (!sameStickerColor(leftFace[4], leftFace[1]) || !sameStickerColor(upFace[4], upFace[7])) {
					if (sameStickerColor(leftFace[4], rightFace[7]) && sameStickerColor(upFace[4], upFace[1])) {
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], upFace[1]) && sameStickerColor(upFace[4], rightFace[7])) {
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(leftFace[4], rightFace[5]) && sameStickerColor(upFace[4], frontFace[1])) {
						recordTurnRightFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], frontFace[1]) && sameStickerColor(upFace[4], rightFace[5])) {
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(leftFace[4], rightFace[1]) && sameStickerColor(upFace[4], downFace[1])) {
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], downFace[1]) && sameStickerColor(upFace[4], rightFace[1])) {
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(leftFace[4], rightFace[3]) && sameStickerColor(upFace[4], backFace[1])) {
						recordTurnRightFaceInverse();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], backFace[1]) && sameStickerColor(upFace[4], rightFace[3])) {
						recordTurnRightFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(leftFace[4], frontFace[3]) && sameStickerColor(upFace[4], upFace[5])) {
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], upFace[5]) && sameStickerColor(upFace[4], frontFace[3])) {
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], downFace[3]) && sameStickerColor(upFace[4], frontFace[5])) {
						recordTurnFrontFaceInverse();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], frontFace[5]) && sameStickerColor(upFace[4], downFace[3])) {
						recordTurnDownFace();
						recordTurnRightFace();
						recordTurnDownFaceInverse();
						recordTurnRightFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], backFace[3]) && sameStickerColor(upFace[4], downFace[5])) {
						recordTurnDownFaceInverse();
						recordTurnRightFace();
						recordTurnDownFace();
						recordTurnRightFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], downFace[5]) && sameStickerColor(upFace[4], backFace[3])) {
						recordTurnBackFace();
						recordTurnRightFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], backFace[5]) && sameStickerColor(upFace[4], upFace[3])) {
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(leftFace[4], upFace[3]) && sameStickerColor(upFace[4], backFace[5])) {
						recordTurnBackFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnBackFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], upFace[7]) && sameStickerColor(upFace[4], leftFace[1])) {
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(leftFace[4], leftFace[5]) && sameStickerColor(upFace[4], frontFace[7])) {
						recordTurnFrontFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], frontFace[7]) && sameStickerColor(upFace[4], leftFace[5])) {
						recordTurnFrontFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], leftFace[7]) && sameStickerColor(upFace[4], downFace[7])) {
						recordTurnDownFace();
						recordTurnDownFace();
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], downFace[7]) && sameStickerColor(upFace[4], leftFace[7])) {
						recordTurnDownFace();
						recordTurnFrontFaceInverse();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], leftFace[3]) && sameStickerColor(upFace[4], backFace[7])) {
						recordTurnBackFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], backFace[7]) && sameStickerColor(upFace[4], leftFace[3])) {
						recordTurnBackFaceInverse();
						recordTurnUpFaceInverse();
					}
				}
				if (i == 0) {
					if (attempt / 4 % 6 == 0)
						recordTurnMiddleSlice();
					if (attempt / 4 % 6 == 1)
						recordTurnMiddleSlice();
					if (attempt / 4 % 6 == 2) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 4 % 6 == 3) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 4 % 6 == 4)
						recordTurnMiddleSliceInverse();
					if (attempt / 4 % 6 == 5)
						recordTurnMiddleSliceInverse();
				}
				if (i == 1) {
					if (attempt / 4 % 6 == 0)
						recordTurnMiddleSlice();
					if (attempt / 4 % 6 == 1) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 4 % 6 == 2)
						recordTurnMiddleSliceInverse();
					if (attempt / 4 % 6 == 3)
						recordTurnMiddleSlice();
					if (attempt / 4 % 6 == 4) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 4 % 6 == 5)
						recordTurnMiddleSliceInverse();
				}
				if (i == 2) {
					if (attempt / 4 % 6 == 0)
						recordTurnMiddleSlice();
					if (attempt / 4 % 6 == 1)
						recordTurnMiddleSliceInverse();
					if (attempt / 4 % 6 == 2) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 4 % 6 == 3) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 4 % 6 == 4)
						recordTurnMiddleSlice();
					if (attempt / 4 % 6 == 5)
						recordTurnMiddleSliceInverse();
				}
			}
		}
	}

	private static void solveCornersStage() {
		if (!sameStickerColor(leftFace[4], leftFace[0]) || !sameStickerColor(upFace[4], upFace[3]) || !sameStickerColor(upFace[4], upFace[5])
				|| !sameStickerColor(leftFace[4], leftFace[2]) || !sameStickerColor(frontFace[4], frontFace[3]) || !sameStickerColor(frontFace[4], frontFace[5])
				|| !sameStickerColor(leftFace[4], leftFace[6]) || !sameStickerColor(downFace[4], downFace[3]) || !sameStickerColor(downFace[4], downFace[5])
				|| !sameStickerColor(leftFace[4], leftFace[8]) || !sameStickerColor(backFace[4], backFace[3]) || !sameStickerColor(backFace[4], backFace[5])) {
			recordTurnSliceX();
			recordTurnSliceX();
			for (int i = 0; i < 4; i++) {
				if (sameStickerColor(rightFace[4], upFace[8]) && sameStickerColor(frontFace[4], frontFace[6]) && sameStickerColor(upFace[4], leftFace[2])) {
					if (sameStickerColor(upFace[4], upFace[7]) && sameStickerColor(frontFace[4], leftFace[1])) {
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(frontFace[4], upFace[7]) && sameStickerColor(upFace[4], leftFace[1])) {
						recordTurnFrontFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnLeftFace();
						recordTurnBackFace();
						recordTurnDownFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], backFace[7]) && sameStickerColor(frontFace[4], leftFace[3])) {
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[3]) && sameStickerColor(frontFace[4], backFace[7])) {
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], downFace[7]) && sameStickerColor(frontFace[4], leftFace[7])) {
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[7]) && sameStickerColor(frontFace[4], downFace[7])) {
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], frontFace[7]) && sameStickerColor(frontFace[4], leftFace[5])) {
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[5]) && sameStickerColor(frontFace[4], frontFace[7])) {
						recordTurnLeftFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], upFace[5]) && sameStickerColor(frontFace[4], frontFace[3])) {
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], frontFace[3]) && sameStickerColor(frontFace[4], upFace[5])) {
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], upFace[3]) && sameStickerColor(frontFace[4], backFace[5])) {
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], backFace[5]) && sameStickerColor(frontFace[4], upFace[3])) {
						recordTurnBackFace();
						recordTurnLeftFace();
						recordTurnBackFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], downFace[5]) && sameStickerColor(frontFace[4], backFace[3])) {
						recordTurnLeftFaceInverse();
						recordTurnDownFace();
						recordTurnLeftFace();
						recordTurnDownFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], backFace[3]) && sameStickerColor(frontFace[4], downFace[5])) {
						recordTurnBackFaceInverse();
						recordTurnLeftFace();
						recordTurnBackFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], frontFace[5]) && sameStickerColor(frontFace[4], downFace[3])) {
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], downFace[3]) && sameStickerColor(frontFace[4], frontFace[5])) {
						recordTurnLeftFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnLeftFace();
						recordTurnDownFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					}
				} else if (sameStickerColor(rightFace[4], frontFace[6]) && sameStickerColor(frontFace[4], leftFace[2]) && sameStickerColor(upFace[4], upFace[8])) {
					if (sameStickerColor(upFace[4], upFace[7]) && sameStickerColor(frontFace[4], leftFace[1])) {
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(frontFace[4], upFace[7]) && sameStickerColor(upFace[4], leftFace[1])) {
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], backFace[7]) && sameStickerColor(frontFace[4], leftFace[3])) {
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[3]) && sameStickerColor(frontFace[4], backFace[7])) {
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], downFace[7]) && sameStickerColor(frontFace[4], leftFace[7])) {
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[7]) && sameStickerColor(frontFace[4], downFace[7])) {
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], frontFace[7]) && sameStickerColor(frontFace[4], leftFace[5])) {
						recordTurnUpFace();
						recordTurnBackFace();
						recordTurnDownFace();
						recordTurnLeftFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[5]) && sameStickerColor(frontFace[4], frontFace[7])) {
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], upFace[5]) && sameStickerColor(frontFace[4], frontFace[3])) {
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(upFace[4], frontFace[3]) && sameStickerColor(frontFace[4], upFace[5])) {
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], upFace[3]) && sameStickerColor(frontFace[4], backFace[5])) {
						recordTurnLeftFace();
						recordTurnBackFace();
						recordTurnLeftFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], backFace[5]) && sameStickerColor(frontFace[4], upFace[3])) {
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], downFace[5]) && sameStickerColor(frontFace[4], backFace[3])) {
						recordTurnLeftFace();
						recordTurnBackFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnBackFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], backFace[3]) && sameStickerColor(frontFace[4], downFace[5])) {
						recordTurnDownFace();
						recordTurnLeftFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], frontFace[5]) && sameStickerColor(frontFace[4], downFace[3])) {
						recordTurnDownFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnDownFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], downFace[3]) && sameStickerColor(frontFace[4], frontFace[5])) {
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
						recordTurnLeftFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					}
				} else if (sameStickerColor(rightFace[4], leftFace[2]) && sameStickerColor(upFace[4], frontFace[6]) && sameStickerColor(frontFace[4], upFace[8])) {
					if (sameStickerColor(upFace[4], upFace[7]) && sameStickerColor(frontFace[4], leftFace[1])) {
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
					} else if (sameStickerColor(frontFace[4], upFace[7]) && sameStickerColor(upFace[4], leftFace[1])) {
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnFrontFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], backFace[7]) && sameStickerColor(frontFace[4], leftFace[3])) {
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[3]) && sameStickerColor(frontFace[4], backFace[7])) {
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
						recordTurnFrontFace();
						recordTurnUpFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(upFace[4], downFace[7]) && sameStickerColor(frontFace[4], leftFace[7])) {
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(upFace[4], leftFace[7]) && sameStickerColor(frontFace[4], downFace[7])) {
						recordTurnLeftFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnFrontFace();
						recordTurnUpFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(upFace[4], frontFace[7]) && sameStickerColor(frontFace[4], leftFace[5])) {
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnUpFace();
					} else if (sameStickerColor(upFace[4], leftFace[5]) && sameStickerColor(frontFace[4], frontFace[7])) {
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], upFace[5]) && sameStickerColor(frontFace[4], frontFace[3])) {
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(upFace[4], frontFace[3]) && sameStickerColor(frontFace[4], upFace[5])) {
						recordTurnUpFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
					} else if (sameStickerColor(upFace[4], upFace[3]) && sameStickerColor(frontFace[4], backFace[5])) {
						recordTurnBackFace();
						recordTurnLeftFace();
						recordTurnBackFaceInverse();
						recordTurnLeftFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnFrontFace();
						recordTurnFrontFace();
						recordTurnUpFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(upFace[4], backFace[5]) && sameStickerColor(frontFace[4], upFace[3])) {
						recordTurnBackFace();
						recordTurnLeftFace();
						recordTurnBackFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(upFace[4], downFace[5]) && sameStickerColor(frontFace[4], backFace[3])) {
						recordTurnDownFace();
						recordTurnLeftFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(upFace[4], backFace[3]) && sameStickerColor(frontFace[4], downFace[5])) {
						recordTurnDownFace();
						recordTurnLeftFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnFrontFace();
						recordTurnUpFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(upFace[4], frontFace[5]) && sameStickerColor(frontFace[4], downFace[3])) {
						recordTurnDownFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnDownFace();
						recordTurnFrontFaceInverse();
						recordTurnLeftFace();
						recordTurnLeftFace();
						recordTurnFrontFace();
						recordTurnFrontFace();
						recordTurnUpFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(upFace[4], downFace[3]) && sameStickerColor(frontFace[4], frontFace[5])) {
						recordTurnDownFaceInverse();
						recordTurnLeftFaceInverse();
						recordTurnDownFace();
						recordTurnLeftFaceInverse();
						recordTurnUpFace();
						recordTurnLeftFace();
						recordTurnUpFace();
						recordTurnUpFace();
						recordTurnFrontFace();
						recordTurnUpFace();
						recordTurnFrontFaceInverse();
					}
				} else if (sameStickerColor(rightFace[4], frontFace[8]) && sameStickerColor(upFace[4], leftFace[8]) && sameStickerColor(frontFace[4], downFace[6])) {
					recordTurnLeftFaceInverse();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], leftFace[8]) && sameStickerColor(upFace[4], downFace[6]) && sameStickerColor(frontFace[4], frontFace[8])) {
					recordTurnLeftFaceInverse();
					insertPairRightColorLeft();
				} else if (sameStickerColor(rightFace[4], downFace[6]) && sameStickerColor(upFace[4], frontFace[8]) && sameStickerColor(frontFace[4], leftFace[8])) {
					recordTurnLeftFaceInverse();
					insertPairRightColorFront();
				} else if (sameStickerColor(rightFace[4], downFace[8]) && sameStickerColor(frontFace[4], backFace[6]) && sameStickerColor(upFace[4], leftFace[6])) {
					recordTurnLeftFace();
					recordTurnLeftFace();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], leftFace[6]) && sameStickerColor(frontFace[4], downFace[8]) && sameStickerColor(upFace[4], backFace[6])) {
					recordTurnLeftFace();
					recordTurnLeftFace();
					insertPairRightColorLeft();
				} else if (sameStickerColor(rightFace[4], backFace[6]) && sameStickerColor(frontFace[4], leftFace[6]) && sameStickerColor(upFace[4], downFace[8])) {
					recordTurnLeftFace();
					recordTurnLeftFace();
					insertPairRightColorFront();
				} else if (sameStickerColor(rightFace[4], leftFace[0]) && sameStickerColor(frontFace[4], backFace[8]) && sameStickerColor(upFace[4], upFace[6])) {
					recordTurnLeftFace();
					insertPairRightColorLeft();
				} else if (sameStickerColor(rightFace[4], upFace[6]) && sameStickerColor(frontFace[4], leftFace[0]) && sameStickerColor(upFace[4], backFace[8])) {
					recordTurnLeftFace();
					insertPairRightColorFront();
				} else if (sameStickerColor(rightFace[4], backFace[8]) && sameStickerColor(frontFace[4], upFace[6]) && sameStickerColor(upFace[4], leftFace[0])) {
					recordTurnLeftFace();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], upFace[2]) && sameStickerColor(frontFace[4], rightFace[8]) && sameStickerColor(upFace[4], frontFace[0])) {
					recordTurnFrontFaceInverse();
					recordTurnLeftFace();
					recordTurnFrontFace();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], frontFace[0]) && sameStickerColor(frontFace[4], upFace[2]) && sameStickerColor(upFace[4], rightFace[8])) {
					recordTurnUpFace();
					recordTurnLeftFaceInverse();
					recordTurnUpFaceInverse();
					insertPairRightColorFront();
				} else if (sameStickerColor(rightFace[4], rightFace[8]) && sameStickerColor(frontFace[4], frontFace[0]) && sameStickerColor(upFace[4], upFace[2])) {
					recordTurnUpFace();
					recordTurnLeftFaceInverse();
					recordTurnUpFaceInverse();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], frontFace[2]) && sameStickerColor(frontFace[4], rightFace[2]) && sameStickerColor(upFace[4], downFace[0])) {
					recordTurnDownFaceInverse();
					recordTurnLeftFaceInverse();
					recordTurnDownFace();
					insertPairRightColorLeft();
				} else if (sameStickerColor(rightFace[4], downFace[0]) && sameStickerColor(frontFace[4], frontFace[2]) && sameStickerColor(upFace[4], rightFace[2])) {
					recordTurnDownFaceInverse();
					recordTurnLeftFaceInverse();
					recordTurnDownFace();
					insertPairRightColorFront();
				} else if (sameStickerColor(rightFace[4], rightFace[2]) && sameStickerColor(frontFace[4], downFace[0]) && sameStickerColor(upFace[4], frontFace[2])) {
					recordTurnDownFaceInverse();
					recordTurnLeftFaceInverse();
					recordTurnDownFace();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], downFace[2]) && sameStickerColor(frontFace[4], rightFace[0]) && sameStickerColor(upFace[4], backFace[0])) {
					recordTurnDownFace();
					recordTurnLeftFace();
					recordTurnDownFaceInverse();
					recordTurnLeftFace();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], backFace[0]) && sameStickerColor(frontFace[4], downFace[2]) && sameStickerColor(upFace[4], rightFace[0])) {
					recordTurnBackFaceInverse();
					recordTurnLeftFaceInverse();
					recordTurnBackFace();
					recordTurnLeftFaceInverse();
					insertPairRightColorFront();
				} else if (sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(frontFace[4], backFace[0]) && sameStickerColor(upFace[4], downFace[2])) {
					recordTurnBackFaceInverse();
					recordTurnLeftFace();
					recordTurnLeftFace();
					recordTurnBackFace();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], backFace[2]) && sameStickerColor(frontFace[4], rightFace[6]) && sameStickerColor(upFace[4], upFace[0])) {
					recordTurnBackFace();
					recordTurnLeftFace();
					recordTurnBackFaceInverse();
					insertPairRightColorUp();
				} else if (sameStickerColor(rightFace[4], upFace[0]) && sameStickerColor(frontFace[4], backFace[2]) && sameStickerColor(upFace[4], rightFace[6])) {
					recordTurnBackFace();
					recordTurnLeftFace();
					recordTurnBackFaceInverse();
					insertPairRightColorLeft();
				} else if (sameStickerColor(rightFace[4], rightFace[6]) && sameStickerColor(frontFace[4], upFace[0]) && sameStickerColor(upFace[4], backFace[2])) {
					recordTurnBackFace();
					recordTurnLeftFace();
					recordTurnBackFaceInverse();
					insertPairRightColorFront();
				}
				if (i == 0) {
					if (attempt / 96 % 6 == 0)
						recordTurnMiddleSlice();
					if (attempt / 96 % 6 == 1)
						recordTurnMiddleSlice();
					if (attempt / 96 % 6 == 2) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 96 % 6 == 3) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 96 % 6 == 4)
						recordTurnMiddleSliceInverse();
					if (attempt / 96 % 6 == 5)
						recordTurnMiddleSliceInverse();
				}
				if (i == 1) {
					if (attempt / 96 % 6 == 0)
						recordTurnMiddleSlice();
					if (attempt / 96 % 6 == 1) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 96 % 6 == 2)
						recordTurnMiddleSliceInverse();
					if (attempt / 96 % 6 == 3)
						recordTurnMiddleSlice();
					if (attempt / 96 % 6 == 4) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 96 % 6 == 5)
						recordTurnMiddleSliceInverse();
				}
				if (i == 2) {
					if (attempt / 96 % 6 == 0)
						recordTurnMiddleSlice();
					if (attempt / 96 % 6 == 1)
						recordTurnMiddleSliceInverse();
					if (attempt / 96 % 6 == 2) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 96 % 6 == 3) {
						recordTurnMiddleSlice();
						recordTurnMiddleSlice();
					}
					if (attempt / 96 % 6 == 4)
						recordTurnMiddleSlice();
					if (attempt / 96 % 6 == 5)
						recordTurnMiddleSliceInverse();
				}
			}
			recordTurnSliceX();
			recordTurnSliceX();
		}
	}

	private static void insertPairRightColorUp() {
		if (sameStickerColor(upFace[4], upFace[7]) && sameStickerColor(frontFace[4], leftFace[1])) {
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(frontFace[4], upFace[7]) && sameStickerColor(upFace[4], leftFace[1])) {
			recordTurnFrontFaceInverse();
			recordTurnDownFaceInverse();
			recordTurnBackFaceInverse();
			recordTurnLeftFace();
			recordTurnBackFace();
			recordTurnDownFace();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[7]) && sameStickerColor(frontFace[4], leftFace[3])) {
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[3]) && sameStickerColor(frontFace[4], backFace[7])) {
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[7]) && sameStickerColor(frontFace[4], leftFace[7])) {
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[7]) && sameStickerColor(frontFace[4], downFace[7])) {
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[7]) && sameStickerColor(frontFace[4], leftFace[5])) {
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[5]) && sameStickerColor(frontFace[4], frontFace[7])) {
			recordTurnLeftFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[5]) && sameStickerColor(frontFace[4], frontFace[3])) {
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[3]) && sameStickerColor(frontFace[4], upFace[5])) {
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[3]) && sameStickerColor(frontFace[4], backFace[5])) {
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[5]) && sameStickerColor(frontFace[4], upFace[3])) {
			recordTurnBackFace();
			recordTurnLeftFace();
			recordTurnBackFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[5]) && sameStickerColor(frontFace[4], backFace[3])) {
			recordTurnLeftFaceInverse();
			recordTurnDownFace();
			recordTurnLeftFace();
			recordTurnDownFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[3]) && sameStickerColor(frontFace[4], downFace[5])) {
			recordTurnBackFaceInverse();
			recordTurnLeftFace();
			recordTurnBackFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[5]) && sameStickerColor(frontFace[4], downFace[3])) {
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[3]) && sameStickerColor(frontFace[4], frontFace[5])) {
			recordTurnLeftFaceInverse();
			recordTurnDownFaceInverse();
			recordTurnLeftFace();
			recordTurnDownFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
		}
	}

	private static void insertPairRightColorLeft() {
		if (sameStickerColor(upFace[4], upFace[7]) && sameStickerColor(frontFace[4], leftFace[1])) {
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(frontFace[4], upFace[7]) && sameStickerColor(upFace[4], leftFace[1])) {
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnFrontFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[7]) && sameStickerColor(frontFace[4], leftFace[3])) {
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnUpFace();
			recordTurnFrontFace();
			recordTurnUpFace();
			recordTurnFrontFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[3]) && sameStickerColor(frontFace[4], backFace[7])) {
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			recordTurnFrontFace();
			recordTurnUpFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnUpFace();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[7]) && sameStickerColor(frontFace[4], leftFace[7])) {
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnUpFace();
			recordTurnFrontFace();
			recordTurnUpFace();
			recordTurnFrontFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[7]) && sameStickerColor(frontFace[4], downFace[7])) {
			recordTurnLeftFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnFrontFace();
			recordTurnUpFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnUpFace();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[7]) && sameStickerColor(frontFace[4], leftFace[5])) {
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnUpFace();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[5]) && sameStickerColor(frontFace[4], frontFace[7])) {
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[5]) && sameStickerColor(frontFace[4], frontFace[3])) {
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnUpFace();
			recordTurnFrontFace();
			recordTurnUpFace();
			recordTurnFrontFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[3]) && sameStickerColor(frontFace[4], upFace[5])) {
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[3]) && sameStickerColor(frontFace[4], backFace[5])) {
			recordTurnBackFace();
			recordTurnLeftFace();
			recordTurnBackFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			recordTurnFrontFace();
			recordTurnUpFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnUpFace();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[5]) && sameStickerColor(frontFace[4], upFace[3])) {
			recordTurnBackFace();
			recordTurnLeftFace();
			recordTurnBackFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnUpFace();
			recordTurnFrontFace();
			recordTurnUpFace();
			recordTurnFrontFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[5]) && sameStickerColor(frontFace[4], backFace[3])) {
			recordTurnDownFace();
			recordTurnLeftFaceInverse();
			recordTurnDownFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnUpFace();
			recordTurnFrontFace();
			recordTurnUpFace();
			recordTurnFrontFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[3]) && sameStickerColor(frontFace[4], downFace[5])) {
			recordTurnDownFace();
			recordTurnLeftFaceInverse();
			recordTurnDownFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnFrontFace();
			recordTurnUpFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnUpFace();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[5]) && sameStickerColor(frontFace[4], downFace[3])) {
			recordTurnDownFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnDownFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnFrontFace();
			recordTurnUpFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnUpFace();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[3]) && sameStickerColor(frontFace[4], frontFace[5])) {
			recordTurnDownFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnDownFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnUpFace();
			recordTurnFrontFace();
			recordTurnUpFace();
			recordTurnFrontFaceInverse();
		}
	}

	private static void insertPairRightColorFront() {
		if (sameStickerColor(upFace[4], upFace[7]) && sameStickerColor(frontFace[4], leftFace[1])) {
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(frontFace[4], upFace[7]) && sameStickerColor(upFace[4], leftFace[1])) {
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[7]) && sameStickerColor(frontFace[4], leftFace[3])) {
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[3]) && sameStickerColor(frontFace[4], backFace[7])) {
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[7]) && sameStickerColor(frontFace[4], leftFace[7])) {
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[7]) && sameStickerColor(frontFace[4], downFace[7])) {
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[7]) && sameStickerColor(frontFace[4], leftFace[5])) {
			recordTurnUpFace();
			recordTurnBackFace();
			recordTurnDownFace();
			recordTurnLeftFaceInverse();
			recordTurnDownFaceInverse();
			recordTurnBackFaceInverse();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], leftFace[5]) && sameStickerColor(frontFace[4], frontFace[7])) {
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFace();
			recordTurnLeftFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[5]) && sameStickerColor(frontFace[4], frontFace[3])) {
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[3]) && sameStickerColor(frontFace[4], upFace[5])) {
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[3]) && sameStickerColor(frontFace[4], backFace[5])) {
			recordTurnLeftFace();
			recordTurnBackFace();
			recordTurnLeftFaceInverse();
			recordTurnBackFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[5]) && sameStickerColor(frontFace[4], upFace[3])) {
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[5]) && sameStickerColor(frontFace[4], backFace[3])) {
			recordTurnLeftFace();
			recordTurnBackFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnBackFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[3]) && sameStickerColor(frontFace[4], downFace[5])) {
			recordTurnDownFace();
			recordTurnLeftFaceInverse();
			recordTurnDownFaceInverse();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[5]) && sameStickerColor(frontFace[4], downFace[3])) {
			recordTurnDownFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnDownFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[3]) && sameStickerColor(frontFace[4], frontFace[5])) {
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
			recordTurnLeftFaceInverse();
			recordTurnFrontFaceInverse();
			recordTurnLeftFace();
			recordTurnLeftFace();
			recordTurnFrontFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnFrontFace();
		}
	}

	private static void alternateCornersStage() {
		if (!sameStickerColor(leftFace[4], leftFace[2]) || !sameStickerColor(upFace[4], upFace[8]) || !sameStickerColor(frontFace[4], frontFace[6])
				|| !sameStickerColor(leftFace[4], leftFace[8]) || !sameStickerColor(frontFace[4], frontFace[8]) || !sameStickerColor(downFace[4], downFace[6])
				|| !sameStickerColor(leftFace[4], leftFace[6]) || !sameStickerColor(downFace[4], downFace[8]) || !sameStickerColor(backFace[4], backFace[6])
				|| !sameStickerColor(leftFace[4], leftFace[0]) || !sameStickerColor(backFace[4], backFace[8]) || !sameStickerColor(backFace[4], backFace[6])) {
			for (int i = 0; i < 4; i++) {
				if (!sameStickerColor(leftFace[4], leftFace[2]) || !sameStickerColor(upFace[4], upFace[8]) || !sameStickerColor(frontFace[4], frontFace[6])) {
					if (sameStickerColor(leftFace[4], upFace[2]) && sameStickerColor(upFace[4], rightFace[8]) && sameStickerColor(frontFace[4], frontFace[0])) {
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], frontFace[0]) && sameStickerColor(upFace[4], upFace[2]) && sameStickerColor(frontFace[4], rightFace[8])) {
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], rightFace[8]) && sameStickerColor(upFace[4], frontFace[0]) && sameStickerColor(frontFace[4], upFace[2])) {
						recordTurnFrontFace();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], frontFace[2]) && sameStickerColor(upFace[4], rightFace[2]) && sameStickerColor(frontFace[4], downFace[0])) {
						recordTurnRightFace();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], downFace[0]) && sameStickerColor(upFace[4], frontFace[2]) && sameStickerColor(frontFace[4], rightFace[2])) {
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], rightFace[2]) && sameStickerColor(upFace[4], downFace[0]) && sameStickerColor(frontFace[4], frontFace[2])) {
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], downFace[2]) && sameStickerColor(upFace[4], rightFace[0]) && sameStickerColor(frontFace[4], backFace[0])) {
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], backFace[0]) && sameStickerColor(upFace[4], downFace[2]) && sameStickerColor(frontFace[4], rightFace[0])) {
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], rightFace[0]) && sameStickerColor(upFace[4], backFace[0]) && sameStickerColor(frontFace[4], downFace[2])) {
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], backFace[2]) && sameStickerColor(upFace[4], rightFace[6]) && sameStickerColor(frontFace[4], upFace[0])) {
						recordTurnRightFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], upFace[0]) && sameStickerColor(upFace[4], backFace[2]) && sameStickerColor(frontFace[4], rightFace[6])) {
						recordTurnRightFaceInverse();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], rightFace[6]) && sameStickerColor(upFace[4], upFace[0]) && sameStickerColor(frontFace[4], backFace[2])) {
						recordTurnRightFaceInverse();
						recordTurnFrontFace();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], upFace[8]) && sameStickerColor(upFace[4], frontFace[6]) && sameStickerColor(frontFace[4], leftFace[2])) {
						recordTurnFrontFace();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], frontFace[6]) && sameStickerColor(upFace[4], leftFace[2]) && sameStickerColor(frontFace[4], upFace[8])) {
						recordTurnUpFaceInverse();
						recordTurnRightFace();
						recordTurnUpFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], frontFace[8]) && sameStickerColor(upFace[4], downFace[6]) && sameStickerColor(frontFace[4], leftFace[8])) {
						recordTurnDownFace();
						recordTurnRightFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnRightFace();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], leftFace[8]) && sameStickerColor(upFace[4], frontFace[8]) && sameStickerColor(frontFace[4], downFace[6])) {
						recordTurnDownFace();
						recordTurnRightFace();
						recordTurnDownFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], downFace[6]) && sameStickerColor(upFace[4], leftFace[8]) && sameStickerColor(frontFace[4], frontFace[8])) {
						recordTurnFrontFaceInverse();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], downFace[8]) && sameStickerColor(upFace[4], backFace[6]) && sameStickerColor(frontFace[4], leftFace[6])) {
						recordTurnDownFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnDownFace();
						recordTurnRightFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], leftFace[6]) && sameStickerColor(upFace[4], downFace[8]) && sameStickerColor(frontFace[4], backFace[6])) {
						recordTurnBackFace();
						recordTurnRightFace();
						recordTurnBackFaceInverse();
						recordTurnRightFace();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], backFace[6]) && sameStickerColor(upFace[4], leftFace[6]) && sameStickerColor(frontFace[4], downFace[8])) {
						recordTurnDownFaceInverse();
						recordTurnRightFace();
						recordTurnDownFace();
						recordTurnRightFace();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], leftFace[0]) && sameStickerColor(upFace[4], backFace[8]) && sameStickerColor(frontFace[4], upFace[6])) {
						recordTurnBackFaceInverse();
						recordTurnRightFace();
						recordTurnBackFace();
						recordTurnRightFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					} else if (sameStickerColor(leftFace[4], upFace[6]) && sameStickerColor(upFace[4], leftFace[0]) && sameStickerColor(frontFace[4], backFace[8])) {
						recordTurnUpFace();
						recordTurnRightFace();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnFrontFace();
						recordTurnRightFace();
						recordTurnFrontFaceInverse();
					} else if (sameStickerColor(leftFace[4], backFace[8]) && sameStickerColor(upFace[4], upFace[6]) && sameStickerColor(frontFace[4], leftFace[0])) {
						recordTurnBackFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnBackFace();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnUpFace();
					}
				}
				if (i < 3)
					recordTurnMiddleSlice();
			}
		}
	}

	private static void alternateMiddleEdgesStage() {
		if (!sameStickerColor(upFace[4], upFace[5]) || !sameStickerColor(frontFace[4], frontFace[3]) || !sameStickerColor(frontFace[4], frontFace[5])
				|| !sameStickerColor(downFace[4], downFace[3]) || !sameStickerColor(downFace[4], downFace[5]) || !sameStickerColor(backFace[4], backFace[3])
				|| !sameStickerColor(backFace[4], backFace[5]) || !sameStickerColor(upFace[4], upFace[3])) {
			for (int i = 0; i < 4; i++) {
				if (!sameStickerColor(upFace[4], upFace[5]) || !sameStickerColor(frontFace[4], frontFace[3])) {
					if (sameStickerColor(upFace[4], upFace[1]) && sameStickerColor(frontFace[4], rightFace[7])) {
						recordTurnRightFace();
						insertMiddleEdgeFromFront();
					} else if (sameStickerColor(upFace[4], rightFace[7]) && sameStickerColor(frontFace[4], upFace[1])) {
						recordTurnRightFaceInverse();
						recordTurnRightFaceInverse();
						insertMiddleEdgeFromTop();
					} else if (sameStickerColor(upFace[4], frontFace[1]) && sameStickerColor(frontFace[4], rightFace[5])) {
						recordTurnRightFace();
						recordTurnRightFace();
						insertMiddleEdgeFromFront();
					} else if (sameStickerColor(upFace[4], rightFace[5]) && sameStickerColor(frontFace[4], frontFace[1])) {
						recordTurnRightFaceInverse();
						insertMiddleEdgeFromTop();
					} else if (sameStickerColor(upFace[4], downFace[1]) && sameStickerColor(frontFace[4], rightFace[1])) {
						recordTurnRightFaceInverse();
						insertMiddleEdgeFromFront();
					} else if (sameStickerColor(upFace[4], rightFace[1]) && sameStickerColor(frontFace[4], downFace[1])) {
						insertMiddleEdgeFromTop();
					} else if (sameStickerColor(upFace[4], backFace[1]) && sameStickerColor(frontFace[4], rightFace[3])) {
						insertMiddleEdgeFromFront();
					} else if (sameStickerColor(upFace[4], rightFace[3]) && sameStickerColor(frontFace[4], backFace[1])) {
						recordTurnRightFace();
						insertMiddleEdgeFromTop();
					} else if (sameStickerColor(upFace[4], frontFace[3]) && sameStickerColor(frontFace[4], upFace[5])) {
						ejectMiddleEdge();
						recordTurnRightFaceInverse();
						insertMiddleEdgeFromFront();
					} else if (sameStickerColor(upFace[4], frontFace[5]) && sameStickerColor(frontFace[4], downFace[3])) {
						recordTurnDownFace();
						recordTurnRightFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnRightFace();
						recordTurnFrontFace();
						recordTurnRightFace();
						insertMiddleEdgeFromTop();
					} else if (sameStickerColor(upFace[4], downFace[3]) && sameStickerColor(frontFace[4], frontFace[5])) {
						recordTurnDownFace();
						recordTurnRightFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnFrontFaceInverse();
						recordTurnRightFace();
						recordTurnFrontFace();
						insertMiddleEdgeFromFront();
					} else if (sameStickerColor(upFace[4], downFace[5]) && sameStickerColor(frontFace[4], backFace[3])) {
						recordTurnBackFace();
						recordTurnRightFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnRightFace();
						recordTurnDownFace();
						recordTurnRightFaceInverse();
						recordTurnRightFaceInverse();
						insertMiddleEdgeFromTop();
					} else if (sameStickerColor(upFace[4], backFace[3]) && sameStickerColor(frontFace[4], downFace[5])) {
						recordTurnBackFace();
						recordTurnRightFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnDownFaceInverse();
						recordTurnRightFace();
						recordTurnDownFace();
						recordTurnRightFace();
						insertMiddleEdgeFromFront();
					} else if (sameStickerColor(upFace[4], backFace[5]) && sameStickerColor(frontFace[4], upFace[3])) {
						recordTurnUpFace();
						recordTurnRightFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnRightFace();
						recordTurnBackFace();
						recordTurnRightFaceInverse();
						insertMiddleEdgeFromTop();
					} else if (sameStickerColor(upFace[4], upFace[3]) && sameStickerColor(frontFace[4], backFace[5])) {
						recordTurnUpFace();
						recordTurnRightFaceInverse();
						recordTurnUpFaceInverse();
						recordTurnRightFaceInverse();
						recordTurnBackFaceInverse();
						recordTurnRightFace();
						recordTurnBackFace();
						recordTurnRightFace();
						recordTurnRightFace();
						insertMiddleEdgeFromFront();
					}
				}
				if (i < 3)
					recordTurnMiddleSlice();
			}
		}
	}

	private static void insertMiddleEdgeFromFront() {
		recordTurnFrontFace();
		recordTurnRightFaceInverse();
		recordTurnFrontFaceInverse();
		recordTurnRightFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnRightFace();
		recordTurnUpFace();
	}

	private static void insertMiddleEdgeFromTop() {
		recordTurnUpFaceInverse();
		recordTurnRightFace();
		recordTurnUpFace();
		recordTurnRightFace();
		recordTurnFrontFace();
		recordTurnRightFaceInverse();
		recordTurnFrontFaceInverse();
	}

	private static void ejectMiddleEdge() {
		recordTurnFrontFace();
		recordTurnRightFaceInverse();
		recordTurnFrontFaceInverse();
		recordTurnRightFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnRightFace();
		recordTurnUpFace();
	}

	private static void solveCornerPositions() {
		if (!sameStickerColor(rightFace[4], rightFace[1]) || !sameStickerColor(rightFace[4], rightFace[3]) || !sameStickerColor(rightFace[4], rightFace[5])
				|| !sameStickerColor(rightFace[4], rightFace[7])) {
			if (sameStickerColor(rightFace[4], rightFace[3]) && sameStickerColor(rightFace[4], rightFace[1]) && !sameStickerColor(rightFace[4], rightFace[5])
					&& !sameStickerColor(rightFace[4], rightFace[7])) {
				orientEdgesFromLShape();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[1]) && sameStickerColor(rightFace[4], rightFace[5]) && !sameStickerColor(rightFace[4], rightFace[7])
					&& !sameStickerColor(rightFace[4], rightFace[3])) {
				recordTurnRightFaceInverse();
				orientEdgesFromLShape();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[5]) && sameStickerColor(rightFace[4], rightFace[7]) && !sameStickerColor(rightFace[4], rightFace[3])
					&& !sameStickerColor(rightFace[4], rightFace[1])) {
				recordTurnRightFace();
				recordTurnRightFace();
				orientEdgesFromLShape();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[7]) && sameStickerColor(rightFace[4], rightFace[3]) && !sameStickerColor(rightFace[4], rightFace[1])
					&& !sameStickerColor(rightFace[4], rightFace[5])) {
				recordTurnRightFace();
				orientEdgesFromLShape();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[3]) && sameStickerColor(rightFace[4], rightFace[5])) {
				orientEdgesFromLine();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[1]) && sameStickerColor(rightFace[4], rightFace[7])) {
				recordTurnRightFace();
				orientEdgesFromLine();
				return;
			}
			orientEdgesFromLShape();
			recordTurnRightFace();
			orientEdgesFromLine();
		}
	}

	private static void orientEdgesFromLShape() {
		recordTurnUpFace();
		recordTurnRightFace();
		recordTurnFrontFace();
		recordTurnRightFaceInverse();
		recordTurnFrontFaceInverse();
		recordTurnUpFaceInverse();
	}

	private static void orientEdgesFromLine() {
		recordTurnUpFace();
		recordTurnFrontFace();
		recordTurnRightFace();
		recordTurnFrontFaceInverse();
		recordTurnRightFaceInverse();
		recordTurnUpFaceInverse();
	}

	private static void solveCornerOrientation() {
		if (sameStickerColor(upFace[4], upFace[1]) && !sameStickerColor(frontFace[4], frontFace[1]) && !sameStickerColor(downFace[4], downFace[1]) && !sameStickerColor(backFace[4], backFace[1])) {
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[1]) && !sameStickerColor(frontFace[4], downFace[1]) && !sameStickerColor(downFace[4], backFace[1]) && !sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[1]) && !sameStickerColor(frontFace[4], backFace[1]) && !sameStickerColor(downFace[4], upFace[1]) && !sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[1]) && !sameStickerColor(frontFace[4], upFace[1]) && !sameStickerColor(downFace[4], frontFace[1]) && !sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], upFace[1]) && sameStickerColor(frontFace[4], frontFace[1]) && !sameStickerColor(downFace[4], downFace[1]) && !sameStickerColor(backFace[4], backFace[1])) {
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], frontFace[1]) && sameStickerColor(frontFace[4], downFace[1]) && !sameStickerColor(downFace[4], backFace[1]) && !sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], downFace[1]) && sameStickerColor(frontFace[4], backFace[1]) && !sameStickerColor(downFace[4], upFace[1]) && !sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], backFace[1]) && sameStickerColor(frontFace[4], upFace[1]) && !sameStickerColor(downFace[4], frontFace[1]) && !sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			recordTurnMiddleSlice();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], upFace[1]) && !sameStickerColor(frontFace[4], frontFace[1]) && sameStickerColor(downFace[4], downFace[1]) && !sameStickerColor(backFace[4], backFace[1])) {
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], frontFace[1]) && !sameStickerColor(frontFace[4], downFace[1]) && sameStickerColor(downFace[4], backFace[1]) && !sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], downFace[1]) && !sameStickerColor(frontFace[4], backFace[1]) && sameStickerColor(downFace[4], upFace[1]) && !sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], backFace[1]) && !sameStickerColor(frontFace[4], upFace[1]) && sameStickerColor(downFace[4], frontFace[1]) && !sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], upFace[1]) && !sameStickerColor(frontFace[4], frontFace[1]) && !sameStickerColor(downFace[4], downFace[1]) && sameStickerColor(backFace[4], backFace[1])) {
			recordTurnMiddleSliceInverse();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], frontFace[1]) && !sameStickerColor(frontFace[4], downFace[1]) && !sameStickerColor(downFace[4], backFace[1]) && sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnMiddleSliceInverse();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], downFace[1]) && !sameStickerColor(frontFace[4], backFace[1]) && !sameStickerColor(downFace[4], upFace[1]) && sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnMiddleSliceInverse();
			permuteEdgesOneMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], backFace[1]) && !sameStickerColor(frontFace[4], upFace[1]) && !sameStickerColor(downFace[4], frontFace[1]) && sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			recordTurnMiddleSliceInverse();
			permuteEdgesOneMatched();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[1]) && sameStickerColor(frontFace[4], frontFace[1]) && !sameStickerColor(downFace[4], downFace[1]) && !sameStickerColor(backFace[4], backFace[1])) {
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[1]) && sameStickerColor(frontFace[4], downFace[1]) && !sameStickerColor(downFace[4], backFace[1]) && !sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[1]) && sameStickerColor(frontFace[4], backFace[1]) && !sameStickerColor(downFace[4], upFace[1]) && !sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[1]) && sameStickerColor(frontFace[4], upFace[1]) && !sameStickerColor(downFace[4], frontFace[1]) && !sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], upFace[1]) && sameStickerColor(frontFace[4], frontFace[1]) && sameStickerColor(downFace[4], downFace[1]) && !sameStickerColor(backFace[4], backFace[1])) {
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], frontFace[1]) && sameStickerColor(frontFace[4], downFace[1]) && sameStickerColor(downFace[4], backFace[1]) && !sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], downFace[1]) && sameStickerColor(frontFace[4], backFace[1]) && sameStickerColor(downFace[4], upFace[1]) && !sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], backFace[1]) && sameStickerColor(frontFace[4], upFace[1]) && sameStickerColor(downFace[4], frontFace[1]) && !sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], upFace[1]) && !sameStickerColor(frontFace[4], frontFace[1]) && sameStickerColor(downFace[4], downFace[1]) && sameStickerColor(backFace[4], backFace[1])) {
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], frontFace[1]) && !sameStickerColor(frontFace[4], downFace[1]) && sameStickerColor(downFace[4], backFace[1]) && sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], downFace[1]) && !sameStickerColor(frontFace[4], backFace[1]) && sameStickerColor(downFace[4], upFace[1]) && sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], backFace[1]) && !sameStickerColor(frontFace[4], upFace[1]) && sameStickerColor(downFace[4], frontFace[1]) && sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			recordTurnMiddleSlice();
			recordTurnMiddleSlice();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[1]) && sameStickerColor(frontFace[4], frontFace[1]) && !sameStickerColor(downFace[4], downFace[1]) && sameStickerColor(backFace[4], backFace[1])) {
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[1]) && sameStickerColor(frontFace[4], downFace[1]) && !sameStickerColor(downFace[4], backFace[1]) && sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[1]) && sameStickerColor(frontFace[4], backFace[1]) && !sameStickerColor(downFace[4], upFace[1]) && sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[1]) && sameStickerColor(frontFace[4], upFace[1]) && !sameStickerColor(downFace[4], frontFace[1]) && sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], upFace[1]) && !sameStickerColor(frontFace[4], frontFace[1]) && sameStickerColor(downFace[4], downFace[1]) && !sameStickerColor(backFace[4], backFace[1])) {
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[1]) && !sameStickerColor(frontFace[4], downFace[1]) && sameStickerColor(downFace[4], backFace[1]) && !sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[1]) && !sameStickerColor(frontFace[4], backFace[1]) && sameStickerColor(downFace[4], upFace[1]) && !sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[1]) && !sameStickerColor(frontFace[4], upFace[1]) && sameStickerColor(downFace[4], frontFace[1]) && !sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			recordTurnMiddleSliceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], upFace[1]) && sameStickerColor(frontFace[4], frontFace[1]) && !sameStickerColor(downFace[4], downFace[1]) && sameStickerColor(backFace[4], backFace[1])) {
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], frontFace[1]) && sameStickerColor(frontFace[4], downFace[1]) && !sameStickerColor(downFace[4], backFace[1]) && sameStickerColor(backFace[4], upFace[1])) {
			recordTurnRightFace();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], downFace[1]) && sameStickerColor(frontFace[4], backFace[1]) && !sameStickerColor(downFace[4], upFace[1]) && sameStickerColor(backFace[4], frontFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			permuteEdgesTwoMatched();
			return;
		}
		if (!sameStickerColor(upFace[4], backFace[1]) && sameStickerColor(frontFace[4], upFace[1]) && !sameStickerColor(downFace[4], frontFace[1]) && sameStickerColor(backFace[4], downFace[1])) {
			recordTurnRightFaceInverse();
			permuteEdgesTwoMatched();
			return;
		}
		if (sameStickerColor(upFace[4], frontFace[1])) {
			recordTurnRightFace();
			return;
		}
		if (sameStickerColor(upFace[4], downFace[1])) {
			recordTurnRightFace();
			recordTurnRightFace();
			return;
		}
		if (sameStickerColor(upFace[4], backFace[1]))
			recordTurnRightFaceInverse();
	}

	private static void permuteEdgesOneMatched() {
		if (sameStickerColor(upFace[4], backFace[1])) {
			recordTurnFrontFaceInverse();
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnFrontFace();
			recordTurnRightFace();
			recordTurnFrontFaceInverse();
			recordTurnRightFace();
			recordTurnFrontFace();
			return;
		}
		recordTurnFrontFaceInverse();
		recordTurnRightFaceInverse();
		recordTurnFrontFace();
		recordTurnRightFaceInverse();
		recordTurnFrontFaceInverse();
		recordTurnRightFace();
		recordTurnRightFace();
		recordTurnFrontFace();
	}

	private static void permuteEdgesTwoMatched() {
		if (sameStickerColor(upFace[4], upFace[1])) {
			recordTurnRightFace();
			recordTurnFrontFaceInverse();
			recordTurnRightFace();
			recordTurnRightFace();
			recordTurnFrontFace();
			recordTurnRightFace();
			recordTurnFrontFaceInverse();
			recordTurnRightFace();
			recordTurnFrontFace();
			return;
		}
		recordTurnFrontFaceInverse();
		recordTurnRightFace();
		recordTurnRightFace();
		recordTurnFrontFace();
		recordTurnRightFace();
		recordTurnFrontFaceInverse();
		recordTurnRightFace();
		recordTurnFrontFace();
		recordTurnRightFaceInverse();
		recordTurnFrontFaceInverse();
		recordTurnRightFace();
		recordTurnRightFace();
		recordTurnFrontFace();
		recordTurnRightFace();
		recordTurnFrontFaceInverse();
		recordTurnRightFace();
		recordTurnFrontFace();
	}

	private static void solveFinalLayer() {
		if (!sameStickerColor(upFace[4], upFace[2]) && !sameStickerColor(upFace[4], rightFace[8]) && !sameStickerColor(upFace[4], frontFace[0])
				|| !sameStickerColor(frontFace[4], upFace[2]) && !sameStickerColor(frontFace[4], rightFace[8]) && !sameStickerColor(frontFace[4], frontFace[0])
				|| !sameStickerColor(frontFace[4], frontFace[2]) && !sameStickerColor(frontFace[4], rightFace[2]) && !sameStickerColor(frontFace[4], downFace[0])
				|| !sameStickerColor(downFace[4], frontFace[2]) && !sameStickerColor(downFace[4], rightFace[2]) && !sameStickerColor(downFace[4], downFace[0])
				|| !sameStickerColor(downFace[4], downFace[2]) && !sameStickerColor(downFace[4], rightFace[0]) && !sameStickerColor(downFace[4], backFace[0])
				|| !sameStickerColor(backFace[4], downFace[2]) && !sameStickerColor(backFace[4], rightFace[0]) && !sameStickerColor(backFace[4], backFace[0])
				|| !sameStickerColor(backFace[4], backFace[2]) && !sameStickerColor(backFace[4], rightFace[6]) && !sameStickerColor(backFace[4], upFace[0])
				|| !sameStickerColor(upFace[4], backFace[2]) && !sameStickerColor(upFace[4], rightFace[6]) && !sameStickerColor(upFace[4], upFace[0])) {
			if ((sameStickerColor(upFace[4], upFace[2]) || sameStickerColor(upFace[4], rightFace[8]) || sameStickerColor(upFace[4], frontFace[0]))
					&& (sameStickerColor(frontFace[4], upFace[2]) || sameStickerColor(frontFace[4], rightFace[8]) || sameStickerColor(frontFace[4], frontFace[0]))
					&& (!sameStickerColor(frontFace[4], frontFace[2]) && !sameStickerColor(frontFace[4], rightFace[2]) && !sameStickerColor(frontFace[4], downFace[0])
							|| !sameStickerColor(downFace[4], frontFace[2]) && !sameStickerColor(downFace[4], rightFace[2]) && !sameStickerColor(downFace[4], downFace[0]))
					&& (!sameStickerColor(downFace[4], downFace[2]) && !sameStickerColor(downFace[4], rightFace[0]) && !sameStickerColor(downFace[4], backFace[0])
							|| !sameStickerColor(backFace[4], downFace[2]) && !sameStickerColor(backFace[4], rightFace[0]) && !sameStickerColor(backFace[4], backFace[0]))
					&& (!sameStickerColor(backFace[4], backFace[2]) && !sameStickerColor(backFace[4], rightFace[6]) && !sameStickerColor(backFace[4], upFace[0])
							|| !sameStickerColor(upFace[4], backFace[2]) && !sameStickerColor(upFace[4], rightFace[6]) && !sameStickerColor(upFace[4], upFace[0]))) {
				recordTurnMiddleSlice();
				recordTurnMiddleSlice();
				swapAdjacentCorners();
				return;
			}
			if ((!sameStickerColor(upFace[4], upFace[2]) && !sameStickerColor(upFace[4], rightFace[8]) && !sameStickerColor(upFace[4], frontFace[0])
					|| !sameStickerColor(frontFace[4], upFace[2]) && !sameStickerColor(frontFace[4], rightFace[8]) && !sameStickerColor(frontFace[4], frontFace[0]))
					&& (sameStickerColor(frontFace[4], frontFace[2]) || sameStickerColor(frontFace[4], rightFace[2]) || sameStickerColor(frontFace[4], downFace[0]))
					&& (sameStickerColor(downFace[4], frontFace[2]) || sameStickerColor(downFace[4], rightFace[2]) || sameStickerColor(downFace[4], downFace[0]))
					&& (!sameStickerColor(downFace[4], downFace[2]) && !sameStickerColor(downFace[4], rightFace[0]) && !sameStickerColor(downFace[4], backFace[0])
							|| !sameStickerColor(backFace[4], downFace[2]) && !sameStickerColor(backFace[4], rightFace[0]) && !sameStickerColor(backFace[4], backFace[0]))
					&& (!sameStickerColor(backFace[4], backFace[2]) && !sameStickerColor(backFace[4], rightFace[6]) && !sameStickerColor(backFace[4], upFace[0])
							|| !sameStickerColor(upFace[4], backFace[2]) && !sameStickerColor(upFace[4], rightFace[6]) && !sameStickerColor(upFace[4], upFace[0]))) {
				recordTurnMiddleSlice();
				swapAdjacentCorners();
				return;
			}
			if ((!sameStickerColor(upFace[4], upFace[2]) && !sameStickerColor(upFace[4], rightFace[8]) && !sameStickerColor(upFace[4], frontFace[0])
					|| !sameStickerColor(frontFace[4], upFace[2]) && !sameStickerColor(frontFace[4], rightFace[8]) && !sameStickerColor(frontFace[4], frontFace[0]))
					&& (!sameStickerColor(frontFace[4], frontFace[2]) && !sameStickerColor(frontFace[4], rightFace[2]) && !sameStickerColor(frontFace[4], downFace[0])
							|| !sameStickerColor(downFace[4], frontFace[2]) && !sameStickerColor(downFace[4], rightFace[2]) && !sameStickerColor(downFace[4], downFace[0]))
					&& (sameStickerColor(downFace[4], downFace[2]) || sameStickerColor(downFace[4], rightFace[0]) || sameStickerColor(downFace[4], backFace[0]))
					&& (sameStickerColor(backFace[4], downFace[2]) || sameStickerColor(backFace[4], rightFace[0]) || sameStickerColor(backFace[4], backFace[0]))
					&& (!sameStickerColor(backFace[4], backFace[2]) && !sameStickerColor(backFace[4], rightFace[6]) && !sameStickerColor(backFace[4], upFace[0])
							|| !sameStickerColor(upFace[4], backFace[2]) && !sameStickerColor(upFace[4], rightFace[6]) && !sameStickerColor(upFace[4], upFace[0]))) {
				swapAdjacentCorners();
				return;
			}
			if ((!sameStickerColor(upFace[4], upFace[2]) && !sameStickerColor(upFace[4], rightFace[8]) && !sameStickerColor(upFace[4], frontFace[0])
					|| !sameStickerColor(frontFace[4], upFace[2]) && !sameStickerColor(frontFace[4], rightFace[8]) && !sameStickerColor(frontFace[4], frontFace[0]))
					&& (!sameStickerColor(frontFace[4], frontFace[2]) && !sameStickerColor(frontFace[4], rightFace[2]) && !sameStickerColor(frontFace[4], downFace[0])
							|| !sameStickerColor(downFace[4], frontFace[2]) && !sameStickerColor(downFace[4], rightFace[2]) && !sameStickerColor(downFace[4], downFace[0]))
					&& (!sameStickerColor(downFace[4], downFace[2]) && !sameStickerColor(downFace[4], rightFace[0]) && !sameStickerColor(downFace[4], backFace[0])
							|| !sameStickerColor(backFace[4], downFace[2]) && !sameStickerColor(backFace[4], rightFace[0]) && !sameStickerColor(backFace[4], backFace[0]))
					&& (sameStickerColor(backFace[4], backFace[2]) || sameStickerColor(backFace[4], rightFace[6]) || sameStickerColor(backFace[4], upFace[0]))
					&& (sameStickerColor(upFace[4], backFace[2]) || sameStickerColor(upFace[4], rightFace[6]) || sameStickerColor(upFace[4], upFace[0]))) {
				recordTurnMiddleSliceInverse();
				swapAdjacentCorners();
				return;
			}
			if ((sameStickerColor(upFace[4], downFace[2]) || sameStickerColor(upFace[4], backFace[0]) || sameStickerColor(upFace[4], rightFace[0]))
					&& (sameStickerColor(frontFace[4], downFace[2]) || sameStickerColor(frontFace[4], backFace[0]) || sameStickerColor(frontFace[4], rightFace[0]))) {
				for (int i = 0; i < 2; i++) {
					recordTurnFrontFace();
					recordTurnFrontFace();
					recordTurnBackFace();
					recordTurnBackFace();
					recordTurnLeftFace();
					recordTurnFrontFace();
					recordTurnFrontFace();
					recordTurnBackFace();
					recordTurnBackFace();
					recordTurnRightFace();
					recordTurnRightFace();
				}
				return;
			}
			if (sameStickerColor(upFace[4], downFace[2]) || sameStickerColor(upFace[4], backFace[0]) || sameStickerColor(upFace[4], rightFace[0])) {
				recordTurnMiddleSlice();
				swapDiagonalCorners();
				return;
			}
			swapDiagonalCorners();
		}
	}

	private static void swapAdjacentCorners() {
		if (!sameStickerColor(backFace[4], rightFace[2]) && !sameStickerColor(backFace[4], frontFace[2]) && !sameStickerColor(backFace[4], downFace[0])) {
			recordTurnFrontFaceInverse();
			recordTurnRightFace();
			recordTurnBackFace();
			recordTurnRightFaceInverse();
			recordTurnFrontFace();
			recordTurnRightFace();
			recordTurnBackFaceInverse();
			recordTurnRightFaceInverse();
			return;
		}
		recordTurnRightFace();
		recordTurnBackFace();
		recordTurnRightFaceInverse();
		recordTurnFrontFaceInverse();
		recordTurnRightFace();
		recordTurnBackFaceInverse();
		recordTurnRightFaceInverse();
		recordTurnFrontFace();
	}

	private static void swapDiagonalCorners() {
		recordTurnUpFace();
		for (int i = 0; i < 3; i++) {
			recordTurnFrontFace();
			recordTurnRightFace();
			recordTurnFrontFaceInverse();
			recordTurnRightFaceInverse();
		}
		recordTurnUpFaceInverse();
	}

	private static void solveMiddleEdges() {
		if (!sameStickerColor(rightFace[4], rightFace[0]) || !sameStickerColor(rightFace[4], rightFace[2]) || !sameStickerColor(rightFace[4], rightFace[6])
				|| !sameStickerColor(rightFace[4], rightFace[8])) {
			if (sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], rightFace[2]) && sameStickerColor(rightFace[4], upFace[0])) {
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], rightFace[2]) && sameStickerColor(rightFace[4], backFace[2])) {
				recordTurnMiddleSlice();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[6]) && sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], frontFace[0])) {
				recordTurnMiddleSliceInverse();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[6]) && sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], upFace[2])) {
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[8]) && sameStickerColor(rightFace[4], rightFace[6]) && sameStickerColor(rightFace[4], downFace[0])) {
				recordTurnMiddleSlice();
				recordTurnMiddleSlice();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[8]) && sameStickerColor(rightFace[4], rightFace[6]) && sameStickerColor(rightFace[4], frontFace[2])) {
				recordTurnMiddleSliceInverse();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[8]) && sameStickerColor(rightFace[4], rightFace[2]) && sameStickerColor(rightFace[4], backFace[0])) {
				recordTurnMiddleSlice();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[8]) && sameStickerColor(rightFace[4], rightFace[2]) && sameStickerColor(rightFace[4], downFace[2])) {
				recordTurnMiddleSlice();
				recordTurnMiddleSlice();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], rightFace[8]) && sameStickerColor(rightFace[4], backFace[2])) {
				recordTurnMiddleSlice();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], rightFace[8]) && sameStickerColor(rightFace[4], frontFace[2])) {
				recordTurnMiddleSliceInverse();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[2]) && sameStickerColor(rightFace[4], rightFace[6]) && sameStickerColor(rightFace[4], upFace[2])) {
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[2]) && sameStickerColor(rightFace[4], rightFace[6]) && sameStickerColor(rightFace[4], downFace[2])) {
				recordTurnMiddleSlice();
				recordTurnMiddleSlice();
				twistTwoCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[0])) {
				recordTurnMiddleSliceInverse();
				twistThreeCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[6])) {
				recordTurnMiddleSlice();
				recordTurnMiddleSlice();
				twistThreeCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[8])) {
				recordTurnMiddleSlice();
				twistThreeCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], rightFace[2])) {
				twistThreeCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], backFace[2]) && sameStickerColor(rightFace[4], upFace[2])) {
				twistFourCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], upFace[2]) && sameStickerColor(rightFace[4], frontFace[2])) {
				recordTurnMiddleSliceInverse();
				twistFourCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], frontFace[2]) && sameStickerColor(rightFace[4], downFace[2])) {
				recordTurnMiddleSlice();
				recordTurnMiddleSlice();
				twistFourCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], downFace[2]) && sameStickerColor(rightFace[4], backFace[2])) {
				recordTurnMiddleSlice();
				twistFourCorners();
				return;
			}
			if (sameStickerColor(rightFace[4], upFace[2])) {
				twistFourCorners();
				return;
			}
			recordTurnMiddleSliceInverse();
			twistFourCorners();
		}
	}

	private static void twistTwoCorners() {
		if (sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], rightFace[2])) {
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnRightFaceInverse();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnRightFace();
			return;
		}
		if (sameStickerColor(rightFace[4], rightFace[0]) && sameStickerColor(rightFace[4], rightFace[6])) {
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnRightFace();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnLeftFace();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnUpFaceInverse();
			recordTurnRightFaceInverse();
			return;
		}
		recordTurnUpFace();
		recordTurnLeftFace();
		recordTurnUpFaceInverse();
		recordTurnLeftFaceInverse();
		recordTurnUpFace();
		recordTurnLeftFace();
		recordTurnUpFaceInverse();
		recordTurnLeftFaceInverse();
		recordTurnRightFace();
		recordTurnRightFace();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnRightFace();
		recordTurnRightFace();
	}

	private static void twistThreeCorners() {
		if (sameStickerColor(rightFace[4], upFace[2])) {
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnRightFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnRightFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFace();
			recordTurnUpFaceInverse();
			recordTurnLeftFaceInverse();
			recordTurnRightFaceInverse();
			recordTurnRightFaceInverse();
			return;
		}
		recordTurnRightFace();
		recordTurnRightFace();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnRightFace();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnRightFace();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
	}

	private static void twistFourCorners() {
		if (sameStickerColor(rightFace[4], backFace[2])) {
			recordTurnBackFace();
			recordTurnLeftFace();
			recordTurnRightFaceInverse();
			recordTurnFrontFace();
			recordTurnRightFace();
			recordTurnFrontFaceInverse();
			recordTurnRightFace();
			recordTurnUpFaceInverse();
			recordTurnRightFaceInverse();
			recordTurnUpFace();
			recordTurnRightFaceInverse();
			recordTurnFrontFace();
			recordTurnRightFace();
			recordTurnFrontFaceInverse();
			recordTurnRightFace();
			recordTurnUpFaceInverse();
			recordTurnRightFaceInverse();
			recordTurnUpFace();
			recordTurnLeftFaceInverse();
			recordTurnBackFaceInverse();
			return;
		}
		recordTurnDownFace();
		recordTurnDownFace();
		recordTurnUpFace();
		recordTurnLeftFace();
		recordTurnUpFaceInverse();
		recordTurnLeftFaceInverse();
		recordTurnUpFace();
		recordTurnLeftFace();
		recordTurnUpFaceInverse();
		recordTurnLeftFaceInverse();
		recordTurnDownFaceInverse();
		recordTurnRightFaceInverse();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnLeftFace();
		recordTurnUpFace();
		recordTurnLeftFaceInverse();
		recordTurnUpFaceInverse();
		recordTurnRightFace();
		recordTurnDownFaceInverse();
	}

	// Runs the solver once, then undoes every recorded move and reports whether it solved the cube
	static boolean checkSolvable() {
		solveLayers(false);
		boolean solved = isSolved();
		while (!searchQueue.isEmpty())
			undoMove(((Integer) searchQueue.pop()).intValue());
		return solved;
	}

	private static void searchShortSolution() {
		int limit = 3;
		depth = 0;
		maxDepth = 0;
		for (int i = 0; i < 21; i++)
			moveHistory[i] = 33;
		if (hasSolvedFace())
			return;
		maxDepth = 1;
		while (maxDepth <= limit) {
			for (int move = 1; move < 13; move++) {
				if (searchDepth(move))
					return;
			}
			maxDepth++;
		}
	}

	private static boolean searchDepth(int move) {
		if (depth > 1 && (move == moveHistory[depth - 2] + 6 || move == moveHistory[depth - 2] - 6))
			return false;
		if (depth > 2 && move == moveHistory[depth - 2] && move == moveHistory[depth - 3])
			return false;
		depth++;
		applyMove(move);
		moveHistory[depth - 1] = move;
		if (depth == maxDepth && hasSolvedFace()) {
			for (int i = 0; i < depth; i++)
				searchQueue.push(new Integer(moveHistory[i]));
			return true;
		}
		if (depth < maxDepth) {
			for (int next = 1; next < 13; next++) {
				if (searchDepth(next))
					return true;
			}
		}
		undoMove(move);
		depth--;
		return false;
	}

	// True if at least one face has all nine stickers matching its center
	private static boolean hasSolvedFace() {
		int upSolved = 1;
		int frontSolved = 1;
		int downSolved = 1;
		int backSolved = 1;
		int rightSolved = 1;
		int leftSolved = 1;
		for (int i = 0; i < 4; i++) {
			if (!sameStickerColor(upFace[i], upFace[4]))
				upSolved = 0;
			if (!sameStickerColor(frontFace[i], frontFace[4]))
				frontSolved = 0;
			if (!sameStickerColor(downFace[i], downFace[4]))
				downSolved = 0;
			if (!sameStickerColor(backFace[i], backFace[4]))
				backSolved = 0;
			if (!sameStickerColor(rightFace[i], rightFace[4]))
				rightSolved = 0;
			if (!sameStickerColor(leftFace[i], leftFace[4]))
				leftSolved = 0;
			if (upSolved == 0 && frontSolved == 0 && downSolved == 0 && backSolved == 0 && rightSolved == 0 && leftSolved == 0)
				return false;
		}
		for (int i = 5; i < 9; i++) {
			if (!sameStickerColor(upFace[i], upFace[4]))
				upSolved = 0;
			if (!sameStickerColor(frontFace[i], frontFace[4]))
				frontSolved = 0;
			if (!sameStickerColor(downFace[i], downFace[4]))
				downSolved = 0;
			if (!sameStickerColor(backFace[i], backFace[4]))
				backSolved = 0;
			if (!sameStickerColor(rightFace[i], rightFace[4]))
				rightSolved = 0;
			if (!sameStickerColor(leftFace[i], leftFace[4]))
				leftSolved = 0;
			if (upSolved == 0 && frontSolved == 0 && downSolved == 0 && backSolved == 0 && rightSolved == 0 && leftSolved == 0)
				return false;
		}
		return upSolved != 0 || frontSolved != 0 || downSolved != 0 || backSolved != 0 || rightSolved != 0 || leftSolved != 0;
	}

	// Tries several starting orientations and keeps the shortest move sequence found
	static int solve(boolean thorough) {
		int best = 1000;
		ObjectStack bestMoves = new ObjectStack();
		int attempts;
		if (thorough)
			attempts = 3456;
		else
			attempts = 24;
		attempt = 0;
		while (attempt < attempts) {
			solveLayers(false);
			if (searchQueue.size() < best) {
				best = searchQueue.size();
				bestMoves = new ObjectStack();
				while (!searchQueue.isEmpty()) {
					undoMove(((Integer) searchQueue.peek()).intValue());
					bestMoves.push(searchQueue.pop());
				}
			} else {
				while (!searchQueue.isEmpty())
					undoMove(((Integer) searchQueue.pop()).intValue());
			}
			attempt++;
		}
		return simplifyMoves(bestMoves);
	}

	// Rewrites face moves to compensate for whole-cube rotations, drops cancelling pairs and fills resultQueue
	private static int simplifyMoves(ObjectStack moves) {
		resultQueue = new ObjectStack();
		ObjectStack simplified = new ObjectStack();
		int move = 1000;
		int rotation = 0;
		int count = 0;
		int index = 0;
		int flipped = 0;
		while (!moves.isEmpty()) {
			char previous = (char) move;
			move = (Integer) moves.pop();
			if (index > 0) {
				if (move == 15 && previous == '\u000f')
					flipped = flipped == 0 ? 1 : 0;
				if (move == 13) {
					if (flipped != 0)
						rotation += 3;
					else
						rotation++;
				} else if (move == 14) {
					if (flipped != 0)
						rotation++;
					else
						rotation += 3;
				}
				if (flipped == 0) {
					if (rotation % 4 == 1) {
						if (move == 1)
							move = 4;
						else if (move == 2)
							move = 1;
						else if (move == 3)
							move = 2;
						else if (move == 4)
							move = 3;
						else if (move == 7)
							move = 10;
						else if (move == 8)
							move = 7;
						else if (move == 9)
							move = 8;
						else if (move == 10)
							move = 9;
					} else if (rotation % 4 == 2) {
						if (move == 1)
							move = 3;
						else if (move == 2)
							move = 4;
						else if (move == 3)
							move = 1;
						else if (move == 4)
							move = 2;
						else if (move == 7)
							move = 9;
						else if (move == 8)
							move = 10;
						else if (move == 9)
							move = 7;
						else if (move == 10)
							move = 8;
					} else if (rotation % 4 == 3) {
						if (move == 1)
							move = 2;
						else if (move == 2)
							move = 3;
						else if (move == 3)
							move = 4;
						else if (move == 4)
							move = 1;
						else if (move == 7)
							move = 8;
						else if (move == 8)
							move = 9;
						else if (move == 9)
							move = 10;
						else if (move == 10)
							move = 7;
					}
				} else if (flipped != 0) {
					if (rotation % 4 == 0) {
						if (move == 1)
							move = 3;
						else if (move == 3)
							move = 1;
						else if (move == 5)
							move = 6;
						else if (move == 6)
							move = 5;
						else if (move == 7)
							move = 9;
						else if (move == 9)
							move = 7;
						else if (move == 11)
							move = 12;
						else if (move == 12)
							move = 11;
					}
					if (rotation % 4 == 1) {
						if (move == 1)
							move = 2;
						else if (move == 2)
							move = 1;
						else if (move == 3)
							move = 4;
						else if (move == 4)
							move = 3;
						else if (move == 5)
							move = 6;
						else if (move == 6)
							move = 5;
						else if (move == 7)
							move = 8;
						else if (move == 8)
							move = 7;
						else if (move == 9)
							move = 10;
						else if (move == 10)
							move = 9;
						else if (move == 11)
							move = 12;
						else if (move == 12)
							move = 11;
					} else if (rotation % 4 == 2) {
						if (move == 1)
							move = 1;
						else if (move == 2)
							move = 4;
						else if (move == 3)
							move = 3;
						else if (move == 4)
							move = 2;
						else if (move == 5)
							move = 6;
						else if (move == 6)
							move = 5;
						else if (move == 7)
							move = 7;
						else if (move == 8)
							move = 10;
						else if (move == 9)
							move = 9;
						else if (move == 10)
							move = 8;
						else if (move == 11)
							move = 12;
						else if (move == 12)
							move = 11;
					} else if (rotation % 4 == 3) {
						if (move == 1)
							move = 4;
						else if (move == 2)
							move = 3;
						else if (move == 3)
							move = 2;
						else if (move == 4)
							move = 1;
						else if (move == 5)
							move = 6;
						else if (move == 6)
							move = 5;
						else if (move == 7)
							move = 10;
						else if (move == 8)
							move = 9;
						else if (move == 9)
							move = 8;
						else if (move == 10)
							move = 7;
						else if (move == 11)
							move = 12;
						else if (move == 12)
							move = 11;
					}
				}
			}
			if (move < 13 || index == 0 || move > 16)
				simplified.push(new Integer(move));
			if (move < 13)
				count++;
			if (move < 13 && previous < '\r' && (move - previous == 6 || move - previous == -6)) {
				count -= 2;
				move = 1000;
				simplified.pop();
				simplified.pop();
			}
			index++;
		}
		while (!simplified.isEmpty())
			resultQueue.push(simplified.pop());
		return count;
	}

	static void resetResults() {
		resultQueue = new ObjectStack();
	}

	private static void turnUpFaceTriple() {
		turnUpFace();
		turnUpFace();
		turnUpFace();
	}

	private static void turnFrontFaceInverse() {
		turnFrontFace();
		turnFrontFace();
		turnFrontFace();
	}

	private static void turnDownFaceInverse() {
		turnDownFace();
		turnDownFace();
		turnDownFace();
	}

	private static void turnBackFaceInverse() {
		turnBackFace();
		turnBackFace();
		turnBackFace();
	}

	private static void turnRightFaceInverse() {
		turnRightFace();
		turnRightFace();
		turnRightFace();
	}

	private static void turnLeftFaceInverse() {
		turnLeftFace();
		turnLeftFace();
		turnLeftFace();
	}

	private static void turnMiddleSliceInverse() {
		turnMiddleSlice();
		turnMiddleSlice();
		turnMiddleSlice();
	}

	private static void turnSliceXInverse() {
		turnSliceX();
		turnSliceX();
		turnSliceX();
	}

	private static void turnSliceYInverse() {
		turnSliceY();
		turnSliceY();
		turnSliceY();
	}

	private static void turnUpFace() {
		for (int i = 0; i < 9; i++)
			scratch[i] = upFace[i];
		upFace[0] = scratch[6];
		upFace[1] = scratch[3];
		upFace[2] = scratch[0];
		upFace[3] = scratch[7];
		upFace[4] = scratch[4];
		upFace[5] = scratch[1];
		upFace[6] = scratch[8];
		upFace[7] = scratch[5];
		upFace[8] = scratch[2];
		scratch[0] = backFace[2];
		scratch[1] = backFace[5];
		scratch[2] = backFace[8];
		backFace[2] = leftFace[0];
		backFace[5] = leftFace[1];
		backFace[8] = leftFace[2];
		leftFace[0] = frontFace[6];
		leftFace[1] = frontFace[3];
		leftFace[2] = frontFace[0];
		frontFace[6] = rightFace[8];
		frontFace[3] = rightFace[7];
		frontFace[0] = rightFace[6];
		rightFace[8] = scratch[0];
		rightFace[7] = scratch[1];
		rightFace[6] = scratch[2];
	}

	private static void turnFrontFace() {
		for (int i = 0; i < 9; i++)
			scratch[i] = frontFace[i];
		frontFace[0] = scratch[6];
		frontFace[1] = scratch[3];
		frontFace[2] = scratch[0];
		frontFace[3] = scratch[7];
		frontFace[4] = scratch[4];
		frontFace[5] = scratch[1];
		frontFace[6] = scratch[8];
		frontFace[7] = scratch[5];
		frontFace[8] = scratch[2];
		scratch[0] = upFace[2];
		scratch[1] = upFace[5];
		scratch[2] = upFace[8];
		upFace[2] = leftFace[2];
		upFace[5] = leftFace[5];
		upFace[8] = leftFace[8];
		leftFace[2] = downFace[6];
		leftFace[5] = downFace[3];
		leftFace[8] = downFace[0];
		downFace[6] = rightFace[2];
		downFace[3] = rightFace[5];
		downFace[0] = rightFace[8];
		rightFace[2] = scratch[0];
		rightFace[5] = scratch[1];
		rightFace[8] = scratch[2];
	}

	private static void turnDownFace() {
		for (int i = 0; i < 9; i++)
			scratch[i] = downFace[i];
		downFace[0] = scratch[6];
		downFace[1] = scratch[3];
		downFace[2] = scratch[0];
		downFace[3] = scratch[7];
		downFace[4] = scratch[4];
		downFace[5] = scratch[1];
		downFace[6] = scratch[8];
		downFace[7] = scratch[5];
		downFace[8] = scratch[2];
		scratch[0] = frontFace[2];
		scratch[1] = frontFace[5];
		scratch[2] = frontFace[8];
		frontFace[2] = leftFace[8];
		frontFace[5] = leftFace[7];
		frontFace[8] = leftFace[6];
		leftFace[8] = backFace[6];
		leftFace[7] = backFace[3];
		leftFace[6] = backFace[0];
		backFace[6] = rightFace[0];
		backFace[3] = rightFace[1];
		backFace[0] = rightFace[2];
		rightFace[0] = scratch[0];
		rightFace[1] = scratch[1];
		rightFace[2] = scratch[2];
	}

	private static void turnBackFace() {
		for (int i = 0; i < 9; i++)
			scratch[i] = backFace[i];
		backFace[0] = scratch[6];
		backFace[1] = scratch[3];
		backFace[2] = scratch[0];
		backFace[3] = scratch[7];
		backFace[4] = scratch[4];
		backFace[5] = scratch[1];
		backFace[6] = scratch[8];
		backFace[7] = scratch[5];
		backFace[8] = scratch[2];
		scratch[0] = downFace[2];
		scratch[1] = downFace[5];
		scratch[2] = downFace[8];
		downFace[2] = leftFace[6];
		downFace[5] = leftFace[3];
		downFace[8] = leftFace[0];
		leftFace[6] = upFace[6];
		leftFace[3] = upFace[3];
		leftFace[0] = upFace[0];
		upFace[6] = rightFace[6];
		upFace[3] = rightFace[3];
		upFace[0] = rightFace[0];
		rightFace[6] = scratch[0];
		rightFace[3] = scratch[1];
		rightFace[0] = scratch[2];
	}

	private static void turnRightFace() {
		for (int i = 0; i < 9; i++)
			scratch[i] = rightFace[i];
		rightFace[0] = scratch[6];
		rightFace[1] = scratch[3];
		rightFace[2] = scratch[0];
		rightFace[3] = scratch[7];
		rightFace[4] = scratch[4];
		rightFace[5] = scratch[1];
		rightFace[6] = scratch[8];
		rightFace[7] = scratch[5];
		rightFace[8] = scratch[2];
		scratch[0] = backFace[0];
		scratch[1] = backFace[1];
		scratch[2] = backFace[2];
		backFace[0] = upFace[0];
		backFace[1] = upFace[1];
		backFace[2] = upFace[2];
		upFace[0] = frontFace[0];
		upFace[1] = frontFace[1];
		upFace[2] = frontFace[2];
		frontFace[0] = downFace[0];
		frontFace[1] = downFace[1];
		frontFace[2] = downFace[2];
		downFace[0] = scratch[0];
		downFace[1] = scratch[1];
		downFace[2] = scratch[2];
	}

	private static void turnLeftFace() {
		for (int i = 0; i < 9; i++)
			scratch[i] = leftFace[i];
		leftFace[0] = scratch[6];
		leftFace[1] = scratch[3];
		leftFace[2] = scratch[0];
		leftFace[3] = scratch[7];
		leftFace[4] = scratch[4];
		leftFace[5] = scratch[1];
		leftFace[6] = scratch[8];
		leftFace[7] = scratch[5];
		leftFace[8] = scratch[2];
		scratch[0] = backFace[8];
		scratch[1] = backFace[7];
		scratch[2] = backFace[6];
		backFace[8] = downFace[8];
		backFace[7] = downFace[7];
		backFace[6] = downFace[6];
		downFace[8] = frontFace[8];
		downFace[7] = frontFace[7];
		downFace[6] = frontFace[6];
		frontFace[8] = upFace[8];
		frontFace[7] = upFace[7];
		frontFace[6] = upFace[6];
		upFace[8] = scratch[0];
		upFace[7] = scratch[1];
		upFace[6] = scratch[2];
	}

	private static void turnMiddleSlice() {
		for (int i = 0; i < 9; i++)
			scratch[i] = leftFace[i];
		leftFace[0] = scratch[6];
		leftFace[1] = scratch[3];
		leftFace[2] = scratch[0];
		leftFace[3] = scratch[7];
		leftFace[4] = scratch[4];
		leftFace[5] = scratch[1];
		leftFace[6] = scratch[8];
		leftFace[7] = scratch[5];
		leftFace[8] = scratch[2];
		for (int i = 0; i < 9; i++)
			scratch[i] = rightFace[i];
		rightFace[0] = scratch[2];
		rightFace[1] = scratch[5];
		rightFace[2] = scratch[8];
		rightFace[3] = scratch[1];
		rightFace[4] = scratch[4];
		rightFace[5] = scratch[7];
		rightFace[6] = scratch[0];
		rightFace[7] = scratch[3];
		rightFace[8] = scratch[6];
		for (int i = 0; i < 9; i++) {
			int saved = frontFace[i];
			frontFace[i] = upFace[i];
			upFace[i] = backFace[i];
			backFace[i] = downFace[i];
			downFace[i] = saved;
		}
	}

	private static void turnSliceX() {
		for (int i = 0; i < 9; i++)
			scratch[i] = frontFace[i];
		frontFace[0] = scratch[6];
		frontFace[1] = scratch[3];
		frontFace[2] = scratch[0];
		frontFace[3] = scratch[7];
		frontFace[4] = scratch[4];
		frontFace[5] = scratch[1];
		frontFace[6] = scratch[8];
		frontFace[7] = scratch[5];
		frontFace[8] = scratch[2];
		for (int i = 0; i < 9; i++)
			scratch[i] = backFace[i];
		backFace[0] = scratch[2];
		backFace[1] = scratch[5];
		backFace[2] = scratch[8];
		backFace[3] = scratch[1];
		backFace[4] = scratch[4];
		backFace[5] = scratch[7];
		backFace[6] = scratch[0];
		backFace[7] = scratch[3];
		backFace[8] = scratch[6];
		for (int i = 0; i < 9; i++)
			scratch[i] = rightFace[i];
		for (int i = 0; i < 9; i++)
			rightFace[i] = upFace[i];
		for (int i = 0; i < 9; i++)
			upFace[i] = leftFace[i];
		for (int i = 0; i < 9; i++)
			leftFace[i] = downFace[2 - i % 3 + (6 - 3 * (i / 3))];
		for (int i = 0; i < 9; i++)
			downFace[2 - i % 3 + (6 - 3 * (i / 3))] = scratch[i];
	}

	private static void turnSliceY() {
		for (int i = 0; i < 9; i++)
			scratch[i] = upFace[i];
		upFace[0] = scratch[6];
		upFace[1] = scratch[3];
		upFace[2] = scratch[0];
		upFace[3] = scratch[7];
		upFace[4] = scratch[4];
		upFace[5] = scratch[1];
		upFace[6] = scratch[8];
		upFace[7] = scratch[5];
		upFace[8] = scratch[2];
		for (int i = 0; i < 9; i++)
			scratch[i] = downFace[i];
		downFace[0] = scratch[2];
		downFace[1] = scratch[5];
		downFace[2] = scratch[8];
		downFace[3] = scratch[1];
		downFace[4] = scratch[4];
		downFace[5] = scratch[7];
		downFace[6] = scratch[0];
		downFace[7] = scratch[3];
		downFace[8] = scratch[6];
		for (int i = 0; i < 9; i++)
			scratch[i] = frontFace[i];
		for (int i = 0; i < 9; i++)
			frontFace[3 * (i % 3) + (2 - i / 3)] = rightFace[i];
		for (int i = 0; i < 9; i++)
			rightFace[i] = backFace[6 - 3 * (i % 3) + i / 3];
		for (int i = 0; i < 9; i++)
			backFace[i] = leftFace[6 - 3 * (i % 3) + i / 3];
		for (int i = 0; i < 9; i++)
			leftFace[i] = scratch[6 - 3 * (i % 3) + i / 3];
	}

	static void initFaceIndices() {
		for (int i = 0; i < 9; i++)
			upFace[i] = i + 1;
		for (int i = 0; i < 9; i++)
			frontFace[i] = i + 10;
		for (int i = 0; i < 9; i++)
			downFace[i] = i + 19;
		for (int i = 0; i < 9; i++)
			backFace[i] = i + 28;
		for (int i = 0; i < 9; i++)
			rightFace[i] = i + 37;
		for (int i = 0; i < 9; i++)
			leftFace[i] = i + 46;
	}

	static void setStickerColor(int sticker, int color) {
		int red = 0;
		int green = 0;
		int blue = 0;
		if (color == 1) {
			red = 255;
			green = 0;
			blue = 0;
		}
		if (color == 2) {
			red = 255;
			green = 255;
			blue = 255;
		}
		if (color == 3) {
			red = 255;
			green = 255;
			blue = 0;
		}
		if (color == 4) {
			red = 50;
			green = 50;
			blue = 255;
		}
		if (color == 5) {
			red = 0;
			green = 220;
			blue = 70;
		}
		if (color == 6) {
			red = 155;
			green = 0;
			blue = 155;
		}
		if (color == 7) {
			red = 75;
			green = 75;
			blue = 75;
		}
		if (color == 8) {
			red = 255;
			green = 155;
			blue = 0;
		}
		if (sticker < 9) {
			stickerColors[upFace[sticker] - 1][0] = red;
			stickerColors[upFace[sticker] - 1][1] = green;
			stickerColors[upFace[sticker] - 1][2] = blue;
		} else if (sticker < 18) {
			stickerColors[frontFace[sticker - 9] - 1][0] = red;
			stickerColors[frontFace[sticker - 9] - 1][1] = green;
			stickerColors[frontFace[sticker - 9] - 1][2] = blue;
		} else if (sticker < 27) {
			stickerColors[leftFace[sticker - 18] - 1][0] = red;
			stickerColors[leftFace[sticker - 18] - 1][1] = green;
			stickerColors[leftFace[sticker - 18] - 1][2] = blue;
		} else if (sticker < 36) {
			stickerColors[rightFace[sticker - 27] - 1][0] = red;
			stickerColors[rightFace[sticker - 27] - 1][1] = green;
			stickerColors[rightFace[sticker - 27] - 1][2] = blue;
		} else if (sticker < 45) {
			stickerColors[backFace[sticker - 36] - 1][0] = red;
			stickerColors[backFace[sticker - 36] - 1][1] = green;
			stickerColors[backFace[sticker - 36] - 1][2] = blue;
		} else if (sticker < 54) {
			stickerColors[downFace[sticker - 45] - 1][0] = red;
			stickerColors[downFace[sticker - 45] - 1][1] = green;
			stickerColors[downFace[sticker - 45] - 1][2] = blue;
		}
	}
}
