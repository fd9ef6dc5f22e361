package com.evrimex.smartmedicinebox.db.dao;

public class SearchHistory {
	private Long id;

	private String searchText;

	public SearchHistory(Long id, String searchText) {
		this.id = id;
		this.searchText = searchText;
	}

	public Long getId() {
		return id;
	}

	public String getSearchText() {
		return searchText;
	}

	@Override
	public boolean equals(Object obj) {
		// Two histories are equal when their search text matches, whatever their ids; either
		// text may be null. hashCode is not overridden to match.
		return obj instanceof SearchHistory && (searchText == null ? ((SearchHistory) obj).getSearchText() == null
				: searchText.equals(((SearchHistory) obj).getSearchText()));
	}

    public void setId(Long id) {
        this.id = id;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public SearchHistory() {
    }
}
