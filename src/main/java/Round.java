/**
 * Holds one shared table of ten fighter pieces, indexed by DataResource constants and built once
 * in the static initializer; each of the four soldier slots gets its own Bing1. initPos1 sets
 * positions directly and clears every piece's color. initPos uses each piece's initPos, which for
 * WeiYan also starts its slide-in animation. rounds stores two 5-by-4 grids of piece numbers, with
 * -1 marking the two empty cells in each.
 */
class Round {
	static Fighter fighter[] = new Fighter[10];
	static{
		try {
			fighter[DataResource.GUANYU]=new GuanYu();
			fighter[DataResource.CAOCAO]=new CaoCao();
			fighter[DataResource.ZHANGFEI]=new ZhangFei();
			fighter[DataResource.ZHAOYUN]=new ZhaoYun();
			fighter[DataResource.MACHAO]=new MaChao();
			fighter[DataResource.WEIYAN]=new WeiYan();
			
			fighter[DataResource.BING_1]=new Bing1();
			fighter[DataResource.BING_2]=new Bing1();
			fighter[DataResource.BING_3]=new Bing1();
			fighter[DataResource.BING_4]=new Bing1();
			
		} catch(Exception e) {}
	}
	static int rounds[][][]=new int[][][]{
		{
			{2,3,4,5},
			{2,3,4,5},
			{1,1,6,7},
			{1,1,0,0},
			{8,9,-1,-1}
		},
		{
			{0,0,1,1},
			{3,3,1,1},
			{4,4,5,5},
			{9,6,7,2},
			{8,-1,-1,2}
		}
		
	};
	/**
	 * Arguments are row, column and style, as WeiYan reads them. Only stage 0 has positions, but
	 * the color reset below runs for any stage and needs all ten slots filled.
	 */
	public static void initPos1(int stage) {
		switch(stage) {
		case 0:
			fighter[DataResource.GUANYU].initPos1(3,2,2);
			fighter[DataResource.CAOCAO].initPos1(2,0,3);
			fighter[DataResource.ZHANGFEI].initPos1(0,0,1);
			fighter[DataResource.ZHAOYUN].initPos1(0,1,1);
			fighter[DataResource.MACHAO].initPos1(0,2,1);
			fighter[DataResource.WEIYAN].initPos1(0,3,1);
			fighter[DataResource.BING_1].initPos1(2,2,4);
			fighter[DataResource.BING_2].initPos1(2,3,4);
			fighter[DataResource.BING_3].initPos1(4,0,4);
			fighter[DataResource.BING_4].initPos1(4,1,4);
			break;
		}
		for(int i=0;i<10;i++) {
			fighter[i].setColor(false);
		}
	}
	
	/**
	 * Only stage 1 is placed here; any other stage value leaves every piece where it was.
	 */
	public static void initPos(int stage) {
		switch(stage) {
		
		
		case 1:
			fighter[DataResource.GUANYU].initPos(0,0,2);
			fighter[DataResource.CAOCAO].initPos(0,2,3);
			fighter[DataResource.ZHANGFEI].initPos(3,3,1);
			fighter[DataResource.ZHAOYUN].initPos(1,0,2);
			fighter[DataResource.MACHAO].initPos(2,0,2);
			fighter[DataResource.WEIYAN].initPos(2,2,2);
			fighter[DataResource.BING_1].initPos(3,1,4);
			fighter[DataResource.BING_2].initPos(3,2,4);
			fighter[DataResource.BING_3].initPos(4,0,4);
			fighter[DataResource.BING_4].initPos(3,0,4);
			break;
		}
	}
}
