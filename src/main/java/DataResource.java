/**
 * Piece ids indexing fighter arrays, NULL marking empty grid cells, and cell pixel size and
 * origin.
 */
class DataResource {
	public final static int MACHAO=4,ZHANGFEI=2,BING_1=6,BING_2=7,BING_3=8,
								BING_4=9,GUANYU=0,NULL=-1,WEIYAN=5,ZHAOYUN=3,
								CAOCAO=1;
	/**
	 * 每格的宽度和高度
	 */
	static int moveX=44,moveY=41;
	
	/**
	 * 起始点坐标(左上角)
	 */
	static int startX=0,startY=0;
	
}
