// Stand-in for the office document viewer's AppActivity, which can't be had here. It opens no
// document: it shows the path of the file it was given in the "filePath" extra.
package com.sollador.enterprise.utility.customviews.office.officereader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(getIntent().getStringExtra("filePath"));
        setContentView(textView);
    }
}
