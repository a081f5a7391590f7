/*
 * Pairs a slot id with a terminal name. The id is a boxed Long, so it may be null.
 */
package alralio.ibsigner.dtos;

public class TerminalDto {
	private Long SlotId;
	private String TerminalName;

	public Long getSlotId() {
		return SlotId;
	}

	public void setSlotId(Long slotId) {
		SlotId = slotId;
	}

	public String getTerminalName() {
		return TerminalName;
	}

	public void setTerminalName(String terminalName) {
		TerminalName = terminalName;
	}

}
