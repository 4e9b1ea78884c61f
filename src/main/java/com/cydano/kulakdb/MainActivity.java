/*
 * Inflates the main layout, then binds the btnbasla button so that each click starts the seviyeler
 * activity through an explicit intent.
 */
package com.cydano.kulakdb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen the app starts on; its one button opens the levels screen.
 */
public class MainActivity extends Activity {
    Button basla;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // This must follow setContentView, because findViewById searches the inflated layout and
        // finds nothing before it.
        basla=findViewById(R.id.btnbasla);

        basla.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, seviyeler.class));
            }
        });
    }
}
