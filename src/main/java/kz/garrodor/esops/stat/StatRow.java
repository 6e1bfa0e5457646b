/*
 * Holds one level's statistics: its level, user count and percent, the last two null until set.
 * toArray turns them into the three table columns through Utils.toNotNullString, adding a percent
 * sign only when a percent exists.
 */
package kz.garrodor.esops.stat;

import kz.garrodor.esops.Utils;

public class StatRow {
	private Integer level;
	private Integer userCount;
	private Double percent;

	public StatRow(Integer level) {
		this.level = level;
	}	

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getUserCount() {
		return userCount;
	}

	public void setUserCount(Integer userCount) {
		this.userCount = userCount;
	}

	public Double getPercent() {
		return percent;
	}

	public void setPercent(Double percent) {
		this.percent = percent;
	}

	public String[] toArray(){
		String[] ret = new String[3];
		ret[0] = Utils.toNotNullString(level);
		ret[1] = Utils.toNotNullString(userCount);
		ret[2] = Utils.toNotNullString(percent) + (percent!=null?"%":"");
		return ret;
	}
}
