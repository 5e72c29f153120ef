/*
 * Fetches a game catalog over HTTP and shows it in a ListView. onCreateView binds the views,
 * creates ParseContent and calls parseJson. parseJson checks connectivity, then posts an empty
 * form on an AsyncTask background thread. The reply string, or an exception message, comes back on
 * the main thread to onTaskCompleted. There ParseContent validates the reply and turns it into
 * PlayersModel items, which a CustomeAdapter puts into the list. parseContent must be assigned
 * before parseJson starts, because the callback reads it.
 */
package com.alveno.kudo.wifichua.fragments

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.ads.AdView
import com.alveno.kudo.wifichua.AndyConstants
import com.alveno.kudo.wifichua.AndyUtils
import com.alveno.kudo.wifichua.CustomeAdapter
import com.alveno.kudo.wifichua.HttpRequest
import com.alveno.kudo.wifichua.ParseContent
import com.alveno.kudo.wifichua.PlayersModel
import com.alveno.kudo.wifichua.R
import com.alveno.kudo.wifichua.activities.BottomTabsActivity

import java.io.IOException

import org.json.JSONException

open class ListGameFragment : Fragment() {
    /**
     * Tag passed with every response; onTaskCompleted handles only replies carrying this code.
     */
    private val jsoncode: Int = AndyConstants.ServiceCode.HOME

    private lateinit var listView: ListView
    private lateinit var customeAdapter: CustomeAdapter
    lateinit var mFragmentNavigation: FragmentNavigation
    internal var mInt: Int = 0
    lateinit var setting: Button
    lateinit var reload: Button
    lateinit var noNetWorkingText: TextView
    private lateinit var parseContent: ParseContent
    /**
     * Assigned only when a reply passes isSuccess; before that, reading it throws.
     */
    private lateinit var playersModelArrayList: ArrayList<PlayersModel>

    lateinit var mAdView: AdView
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            mInt = args.getInt(ARGS_INSTANCE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_game_popup, container, false)
        if (rootView != null) {
            val context = inflater.context
            mAdView = rootView.findViewById(R.id.adView)
            setting = rootView.findViewById(R.id.settings)
            noNetWorkingText = rootView.findViewById(R.id.no_network_text)
            reload = rootView.findViewById(R.id.reload)


            //init
            parseContent = ParseContent(context)
            listView = rootView.findViewById(R.id.lv_game)

            // json request game
            try {
                // parseJson returns as soon as the task starts, so these catches cover only
                // synchronous failures; network errors in the background come back as the result
                // string instead.
                parseJson()
            } catch (e: IOException) {
                Toast.makeText(context, "Xảy ra lỗi!", Toast.LENGTH_SHORT).show()
            } catch (e: JSONException) {
                Toast.makeText(context, "Xảy ra lỗi!", Toast.LENGTH_SHORT).show()
            }

            setting.setOnClickListener {
                val intent = Intent(Settings.ACTION_SETTINGS)
                startActivity(intent)
            }
            reload.setOnClickListener {
                val intent = Intent(context, BottomTabsActivity::class.java)
                startActivity(intent)
            }
        }
        return rootView
    }

    private fun parseJson() {
        // Without a connection a toast is shown and no request is made, so the list stays empty
        // until the user taps reload.
        if (!AndyUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "Internet is required!", Toast.LENGTH_SHORT).show()
            return
        }

        object : AsyncTask<Void, Void, String>() {
            override fun doInBackground(vararg params: Void?): String {
                val map = HashMap<String, String>()
                // The catalog.url system property, when set, replaces the default URL; the map
                // stays empty, so the POST carries no fields.
                val url = System.getProperty("catalog.url", "https://catalog.example/resource/list.json")

                try {
                    return HttpRequest(url).prepare(HttpRequest.Method.POST).withData(map).sendAndReadString()
                } catch (e: Exception) {
                    // A failure is returned as the response text, so onTaskCompleted treats it
                    // like any body, and isSuccess or the outer catch decides what happens.
                    return e.message ?: e.toString()
                }
            }

            /**
             * Runs on the main thread after doInBackground finishes, so touching views here is
             * allowed.
             */
            override fun onPostExecute(result: String) {
                Log.d("newwwss", result)
                // A fragment left or rotated away while the request ran has no context any more.
                if (isAdded) onTaskCompleted(result, jsoncode)
            }
        }.execute()
    }

    /**
     * Dispatches on serviceCode; any code other than jsoncode is ignored without a message.
     */
    fun onTaskCompleted(response: String, serviceCode: Int) {
        Log.d("responsejson", response)
        try {
            when (serviceCode) {
                jsoncode -> {
                    if (parseContent.isSuccess(response)) {
                        // The progress dialog is dismissed only on the success path; failed
                        // replies leave it as it is.
                        AndyUtils.removeSimpleProgressDialog()
                        playersModelArrayList = parseContent.getInfo(response)
                        // context is read here, after isAdded was checked in onPostExecute, so the
                        // adapter gets the live activity.
                        customeAdapter = CustomeAdapter(context, playersModelArrayList)
                        try {
                            listView.adapter = customeAdapter
                        } catch (e: Exception) {
                            Toast.makeText(context, "Lỗi khi tải danh mục Game", Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        Toast.makeText(context, "Lỗi khi tải danh mục Game", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            // Catches errors thrown while parsing, such as from isSuccess or getInfo on a
            // malformed body; the list keeps whatever adapter it already had.
            Toast.makeText(context, "Lỗi khi tải danh mục Game", Toast.LENGTH_SHORT).show()
        }

    }


    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A host that does not implement FragmentNavigation leaves mFragmentNavigation unset.
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }
    }

    interface FragmentNavigation {
        fun pushFragment(fragment: Fragment)
    }

    companion object {
        /**
         * Matches BaseFragment.ARGS_INSTANCE, so hosts can build arguments the same way for both
         * fragments.
         */
        val ARGS_INSTANCE = "com.ncapdevi.sample.argsInstance"
    }
}
