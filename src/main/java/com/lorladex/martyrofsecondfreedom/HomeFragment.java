package com.lorladex.martyrofsecondfreedom;

import androidx.fragment.app.Fragment;

/**
 * Initial content of the home screen, shown in MainActivity3's framlayout.
 */
public class HomeFragment extends Fragment {

    public HomeFragment() {
        super(R.layout.fragment_home);
    }
}
