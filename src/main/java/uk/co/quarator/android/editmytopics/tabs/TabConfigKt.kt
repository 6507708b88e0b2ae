package uk.co.quarator.android.editmytopics.tabs
