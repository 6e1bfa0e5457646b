package kz.garrodor.esops;

/**
 * The tag of a task button: the task's number within its level and its raw file name.
 */
public class TagWrapper {

	private int taskNumber;
	private String fileName;

	public TagWrapper(int taskNumber, String fileName) {
		this.taskNumber = taskNumber;
		this.fileName = fileName;
	}

	public int getTaskNumber() {
		return taskNumber;
	}

	public String getFileName() {
		return fileName;
	}

}
