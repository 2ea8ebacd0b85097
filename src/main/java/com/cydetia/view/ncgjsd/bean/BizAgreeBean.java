/*
 * Holds three agreement strings, CP, MSC and AF, with plain accessors, and stores the values
 * exactly as given.
 */
package com.cydetia.view.ncgjsd.bean;

public class BizAgreeBean {
	private String CP;//协议产品ID
	private String MSC;//协议优惠码--免密授权码
	private String AF;//是否通过免密生成的协议

	public String getCP() {
		return CP;
	}

	public void setCP(String CP) {
		this.CP = CP;
	}

	public String getMSC() {
		return MSC;
	}

	public void setMSC(String MSC) {
		this.MSC = MSC;
	}

	public String getAF() {
		return AF;
	}

	public void setAF(String AF) {
		this.AF = AF;
	}

}
