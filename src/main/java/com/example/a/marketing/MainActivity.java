/*
 * Fetches the group list on a worker thread and parses it into DataProvider entries; the main
 * thread then appends them to the list the adapter was built over and asks it to redraw. That list
 * is shared by reference, so it is changed only in place and only on the UI thread.
 */
package com.example.a.marketing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.example.a.marketing.Adapter.DetailsAdapter;
import com.example.a.marketing.Model.DataProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Launcher: loads the group list from Constants.Base_URl and shows it through DetailsAdapter.
 */
public class MainActivity extends AppCompatActivity {
    ArrayList<DataProvider> arrayList=new ArrayList<>();
    DetailsAdapter detailsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter=new DetailsAdapter(this,arrayList);
        recyclerView.setAdapter(detailsAdapter);
        // The network is read off the main thread; the list and the adapter change on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<DataProvider> list=new ArrayList<>();
                final boolean loaded=load(list);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!loaded) {
                            Toast.makeText(getApplicationContext(),"Could not load the groups",Toast.LENGTH_SHORT).show();
                        }
                        // This runs on failure too, but list is then empty, so only the toast
                        // shows.
                        arrayList.addAll(list);
                        detailsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    // The answer is a JSON array of objects with name and description. A failed load adds nothing.
    boolean load(ArrayList<DataProvider> list) {
        try (Scanner scanner=new Scanner(new URL(Constants.Base_URl).openStream(),"UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body makes next() throw, which lands in the catch.
            JSONArray array=new JSONArray(scanner.useDelimiter("\\A").next());
            for(int i=0;i<array.length();i++) {
                JSONObject object=array.getJSONObject(i);
                list.add(new DataProvider(object.getString("name"),object.getString("description")));
            }
            return true;
        } catch (Exception e) {
            // Entries parsed before a bad object, such as one lacking description, were already
            // added, so clearing keeps a failed load all-or-nothing.
            list.clear();
            return false;
        }
    }
}
