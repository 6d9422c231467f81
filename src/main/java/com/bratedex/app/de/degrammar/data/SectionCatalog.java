/*
 * Builds a map from grammar section label to a list of GrammarTopic, using the topic name arrays
 * held in static fields. Nine loops number the entries with one counter that starts at 0 and runs
 * across the sections in a fixed order. Ids are therefore unique in the result, and each depends
 * on both its array position and the loop order. Each call makes new lists and new GrammarTopic
 * objects, all with featured false.
 */
package com.bratedex.app.de.degrammar.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SectionCatalog {

    /**
     * Eight tense names, ids 0 to 7.
     */
    static  String[] tenseTopics = {"Overview of the Tenses",
            "Present Tense",
            "Present Perfect", "Simple Past", "Past Perfect",
            "Future",
            "Future Perfect",
            "Irregular Verbs"};

    /**
     * Nine verb names, ids 8 to 16.
     */
    static String [] verbTopics={
            "sein/haben",
            "Participles",
            "Modal Verbs",
            "Reflexive Verbs",
            "Separable Verbs",
            "Passive",
            "Imperative",
            "Subjuncitive I",
            "Subjuncitive II"
    };

    /**
     * Eight noun names, ids 17 to 24.
     */
    static   String[] nounTopics = {"Gender",
            "Articles",
            "Plurals", "Declension",
            "Declension of the Nominative",
            "Declension of the Accusative",
            "Declension of the Dative", "Declension of the Genitive"};

    /**
     * Twelve pronoun names, ids 25 to 36; the name Declension also appears in the noun and
     * adjective arrays, so a lookup by name alone is ambiguous.
     */
    static    String[] pronounTopics = {"Personal Pronouns", "Possessive Pronouns",
            "Reflexive Pronouns",
            "Relative Pronouns",
            "Interrogative Pronouns",
            "Demonstrative Pronouns", "Indefinite Pronouns", "Declension","Nominative Declension", "Accusative Declension","Dative Declension", "Genitive Declension"};

    /**
     * Four adjective names, ids 37 to 40.
     */
    static   String[] adjectiveTopics = {"Types",
            "Formation",
            "Declension",
            "Comparative Forms"};

    /**
     * Five declension names, ids 41 to 45.
     */
    static   String []  declensionTopics ={
            "Nominative", "Accusative", "Dative","Genetive","Genetive/Dative/Accusative"
    };

    /**
     * Adverbs get ids 46 and 47; Types also names an entry in the adjective and preposition
     * arrays.
     */
    static   String []  adverbTopics ={
            "Types", "Location and Comparative"
    };

    /**
     * Prepositions get ids 48 and 49.
     */
    static      String[]  prepositionTopics ={
            "Types", "Cases"
    };

    /**
     * Eleven sentence names, ids 50 to 60, the last ids handed out.
     */
    static String [] sentenceTopics = {
            "Main Clauses",
            "Negation",
            "Questions",
            "Dependent Clauses", "Sentences with Conjunctions", "Indirect Questions", "Infinitive Clauses", "Participle Clauses",
            "Relative Clauses", "Conditional Clauses", "Indirect Speech"};

    /**
     * The static arrays are read but not changed here, so repeated calls return the same ids and
     * names.
     */
    public static HashMap<String, List<GrammarTopic>> buildCatalog() {

        HashMap<String, List<GrammarTopic>> catalogMap = new HashMap<>();


        //initialize grammar topic lists;
        List<GrammarTopic> topic_tenses = new ArrayList<>();

        List<GrammarTopic> topic_verbcat = new ArrayList<>();
        List<GrammarTopic> topic_nouns = new ArrayList<>();
        List<GrammarTopic> topic_pronouns = new ArrayList<>();
        List<GrammarTopic> topic_adjectives = new ArrayList<>();
        List<GrammarTopic> topic_declension = new ArrayList<>();
        List<GrammarTopic> topic_adverbs = new ArrayList<>();
        List<GrammarTopic> topic_prepositions = new ArrayList<>();
        List<GrammarTopic> topic_sentences = new ArrayList<>();




        // Starts at 0 and is never reset; an entry's id equals the number of entries built before
        // it across all sections.
        int noId = 0;
        //prepare items
        for (int i = 0; i < tenseTopics.length; i++) {
            topic_tenses.add(new GrammarTopic(tenseTopics[i].trim(), noId));
            noId++;
        }
        // Loop order sets the id ranges: moving a loop or adding a name shifts every later id.
        for (int i = 0; i < verbTopics.length; i++) {
            topic_verbcat.add(new GrammarTopic(verbTopics[i].trim(), noId));
            noId++;
        }

        for (int i = 0; i < nounTopics.length; i++) {
            topic_nouns.add(new GrammarTopic(nounTopics[i].trim(), noId));
            noId++;
        }

        for (int i = 0; i < pronounTopics.length; i++) {
            topic_pronouns.add(new GrammarTopic(pronounTopics[i].trim(), noId));
            noId++;
        }

        for (int i = 0; i < adjectiveTopics.length; i++) {
            topic_adjectives.add(new GrammarTopic(adjectiveTopics[i].trim(), noId));
            noId++;
        }

        for (int i = 0; i < declensionTopics.length; i++) {
            topic_declension.add(new GrammarTopic(declensionTopics[i].trim(), noId));
            noId++;
        }

        for (int i = 0; i < adverbTopics.length; i++) {
            topic_adverbs.add(new GrammarTopic(adverbTopics[i].trim(), noId));
            noId++;
        }

        for (int i = 0; i < prepositionTopics.length; i++) {
            topic_prepositions.add(new GrammarTopic(prepositionTopics[i].trim(), noId));
            noId++;
        }

        for (int i = 0; i < sentenceTopics.length; i++) {
            topic_sentences.add(new GrammarTopic(sentenceTopics[i].trim(), noId));
            noId++;
        }


        // Keys are the section labels; a HashMap does not keep this insertion order, so callers
        // that list sections must order them themselves.
        catalogMap.put("Tenses", topic_tenses);
        catalogMap.put("Verbs",topic_verbcat);
        catalogMap.put("Nouns and Articles", topic_nouns);
        catalogMap.put("Pronouns", topic_pronouns);
        catalogMap.put("Adjectives", topic_adjectives);
        catalogMap.put("Declension", topic_declension);
        catalogMap.put("Adverbs", topic_adverbs);
        catalogMap.put("Prepositions", topic_prepositions);
        catalogMap.put("Sentence Structure", topic_sentences);
        return catalogMap;
    }
}
